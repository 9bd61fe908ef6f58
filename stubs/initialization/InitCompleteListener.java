// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package initialization;

public interface InitCompleteListener {
    void onInitComplete(InitResult result);
}
