// Stand-in for the Mobile Ads SDK's request data, built from c2_2.
package y5;

import java.util.HashSet;
import java.util.Set;

public final class d2_2 {
    public final Set<String> testDeviceIds;

    public d2_2(c2_2 builder) {
        this.testDeviceIds = new HashSet<>(builder.d);
    }
}
