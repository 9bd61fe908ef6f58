/*
 * Holds a single payload object whose type depends on the method called on it. For onEvent it is
 * an event logger, for write it is a string or a key/value pair chosen by kind, and for the
 * loading methods it is an array of sub-loaders. continueLoading repeatedly asks
 * getNextLoadPositionUs for the earliest pending position and advances each sub-loader sitting
 * there, until a pass makes no progress.
 */
package registry;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

import l7.Diagnostics;
import l7.EventLogger;
import l7.Marker;

import z6.EventListener;
import z6.Pair;
import z6.ResourceKey;
import z6.SequenceableLoader;
import z6.Sink;
import z6.ValueWriter;

public final class CompositeLoader implements SequenceableLoader, Marker, EventListener {
    public final Object payload;
    public final int kind;

    public CompositeLoader(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public CompositeLoader() {
        this.kind = 0;
        this.payload = new ArrayList<>();
    }

    @Override
    public void onEvent(String s, String s2, Bundle bundle) {
        // When s is null or empty, the bundle is logged as an "auto" "_err" event. Otherwise the
        // method reports diagnostics and always ends by throwing NullPointerException.
        if (!TextUtils.isEmpty(s)) {
            Objects.requireNonNull((EventLogger) payload);
            Diagnostics.report();
            throw new NullPointerException();
        } else {
            ((EventLogger) payload).logEvent("auto", "_err", bundle);
        }
    }

    @Override
    public void write(Object output) {
        switch (this.kind) {
            // When kind is 2, payload must be a String and output a Sink. For any other kind,
            // payload must be a Pair and output a ValueWriter.
            case 2:
                ((Sink) output).write((String) this.payload);
                break;

            default:
                final Pair param = (Pair) this.payload;
                final ValueWriter writer = (ValueWriter) output;
                writer.write((ResourceKey) param.first, param.second);
                break;
        }
    }

    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgressThisIteration;
        boolean madeProgress = false;
        do {
            madeProgressThisIteration = false;
            long nextLoadPositionUs = getNextLoadPositionUs();
            // Long.MIN_VALUE marks the end of the source.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            // Only the sub-loaders whose next position equals the current minimum are advanced.
            // Loaders that are further ahead wait until the minimum catches up.
            for (SequenceableLoader loader : ((SequenceableLoader[]) this.payload)) {
                if (loader.getNextLoadPositionUs() == nextLoadPositionUs) {
                    // Sub-loader was already at nextLoadPositionUs before the previous loop iteration
                    // so give it an opportunity to load in this iteration.
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public long getNextLoadPositionUs() {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.payload;
        long minPositionUs = Long.MAX_VALUE;
        // Finished loaders, which report Long.MIN_VALUE, are skipped. For loaders at 500,
        // MIN_VALUE and 200 the result is 200, and if all are finished or there are none, the
        // result is Long.MIN_VALUE.
        for (SequenceableLoader loader : loaders) {
            long nextLoadPositionUs = loader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, nextLoadPositionUs);
            }
        }
        return minPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minPositionUs;
    }
}
