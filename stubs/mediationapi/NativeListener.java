// Stand-in for the Mobile Ads SDK's mediation Native listener.
package mediationapi;

public interface NativeListener {
}
