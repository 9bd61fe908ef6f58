// Stand-in for the Mobile Ads SDK's native ad image.
package nativeads;

public abstract class NativeImage {
}
