// Stand-in for the Mobile Ads SDK's LoadAdError under another name (see r5.j_2).
package ads;

public interface LoadAdError {
}
