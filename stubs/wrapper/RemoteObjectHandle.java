// Stand-in for the Mobile Ads SDK's IObjectWrapper: an object handed across the SDK's boundary.
package wrapper;

public final class RemoteObjectHandle {
    Object object;
}
