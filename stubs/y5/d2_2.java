// Stand-in for the Mobile Ads SDK's request data, built from c2_2; a plain load reads none of it.
package y5;

public final class d2_2 {

    public d2_2(c2_2 builder) {
    }
}
