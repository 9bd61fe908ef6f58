// Stand-in for the Mobile Ads SDK's initialisation status listener: tells the settings manager
// that initialisation is done.
package y5;

public final class k2_2 {
    private final l2_2 manager;

    public k2_2(l2_2 manager) {
        this.manager = manager;
    }

    void a() {
        manager.complete();
    }
}
