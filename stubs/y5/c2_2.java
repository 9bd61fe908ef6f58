// Stand-in for the Mobile Ads SDK's request settings builder (d holds the test device ids).
package y5;

import java.util.HashSet;
import java.util.Set;

public final class c2_2 {
    public final Set<String> d = new HashSet<>();
}
