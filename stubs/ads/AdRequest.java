// Stand-in for the Mobile Ads SDK's AdRequest under its public name (see r5.e_2).
package ads;

import r5.e_2;

public class AdRequest extends e_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
