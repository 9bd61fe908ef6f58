// Stand-in for the Mobile Ads SDK's VideoOptions (p_2.a_2 is its Builder; a: start muted).
package r5;

public final class p_2 {

    public p_2(a_2 builder) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
