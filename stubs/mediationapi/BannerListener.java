// Stand-in for the Mobile Ads SDK's mediation Banner listener.
package mediationapi;

public interface BannerListener {
}
