// Stand-in for the Mobile Ads SDK's client API broker.
package y5;

public final class l_2 {
}
