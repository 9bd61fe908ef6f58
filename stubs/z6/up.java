// Stand-in for the Mobile Ads SDK's flag key: a name for a setting with its default value.
package z6;

public final class up {
    public final Object a;

    public up(Object defaultValue) {
        this.a = defaultValue;
    }
}
