// Stand-in for the Mobile Ads SDK's ad source; this plain one, the SDK's fallback when its loader
// cannot be built, answers nothing.
package y5;

public class v2_2 {

    public void a(d2_2 request) {
    }
}
