// Stand-in for the Mobile Ads SDK's ObjectWrapper.unwrap.
package wrapper;

public final class RemoteObjects {

    public static Object unwrap(RemoteObjectHandle handle) {
        return handle.object;
    }
}
