/*
 * Supplies a configuration number as an int: getSettings reads the number value of the current
 * ConfigFlags instance, narrows it with an int cast and returns it boxed.
 */
package app.report;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import config.ConfigFlags;

import flags.FlagLoader;
import flags.FlagLoaders;
import flags.FlagSupplier;

import mediation.AdapterCallback;

public class IntValueSupplier implements ValueSupplier, FlagSupplier {
    /**
     * Two distinct shared instances; they behave identically because the class holds no state.
     */
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();
    public static final IntValueSupplier ALTERNATE_INSTANCE = new IntValueSupplier();

    public IntValueSupplier() {
    }

    @Override
    public Object getSettings() {
        FlagLoader flagLoader = FlagLoaders.DEFAULT;
        return (int) ConfigFlags.instance.get().getNumberValue();
    }

    public IntValueSupplier(CustomEventAdapter adapter, AdapterCallback callback) {
    }
}
