// Stand-in for the Mobile Ads SDK's client registry: f is the instance, b its API broker.
package y5;

public final class n_2 {
    public static final n_2 f = new n_2();

    public final l_2 b = new l_2();
}
