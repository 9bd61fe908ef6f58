// Stand-in for the Mobile Ads SDK's AppEventListener.
package adevents;

public interface AppEventReceiver {
    void onAppEvent(String name, String data);
}
