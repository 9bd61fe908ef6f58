// Stand-in for the Mobile Ads SDK's client-side switches (a, b: background initialisation;
// c, d: background loading); all off, so work runs on the calling thread.
package z6;

public final class jr {
    public static final jr a = new jr(false);
    public static final jr b = new jr(false);
    public static final jr c = new jr(false);
    public static final jr d = new jr(false);

    private final Object value;

    private jr(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
