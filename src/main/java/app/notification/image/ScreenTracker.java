package app.notification.image;

import util.SkillListAdapter;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import callbacks.ValueHandler;

import internal.EventListener;
import internal.ActiveEngineReference;
import internal.Payload;
import internal.EngineHolder;
import internal.ConvertedValue;
import internal.ResumeHandler;
import internal.ByteArrayValue;
import internal.ByteSource;
import internal.ByteValue;
import internal.RejectableReference;
import internal.PauseHandler;
import internal.TextSplitter;
import internal.PayloadHandler;
import internal.SplitIterator;
import internal.StringReceiver;
import internal.ReleaseHandler;
import internal.EngineReference;
import internal.PausableTimer;
import internal.OutputTask;
import internal.SplitStrategy;
import internal.TimerHolder;

/**
 * One class serves many roles; kind selects the behaviour and payload's type must match the method
 * called, or the cast fails.
 */
public class ScreenTracker implements PauseHandler, ResumeHandler, ByteSource, EventListener, ValueHandler, ReleaseHandler, SplitStrategy, OutputTask {

    public Object payload;
    public final int kind;

    @Override
    public Iterator iterate(TextSplitter source, CharSequence sequence) {
        return new SplitIterator(this, source, sequence);
    }

    @Override
    public void writeTo(StringReceiver output) {
        output.receive((String) payload);
    }

    @Override
    public ByteValue toBytes() {
        return new ByteArrayValue((byte[]) payload);
    }

    @Override
    public void dispatch(Object value) {
        switch (kind) {
            // Only kind 4 forwards the payload; other kinds perform the cast and nothing more.
            case 4: ((PayloadHandler) value).handle((Payload) payload); break;
            default: ConvertedValue converted = (ConvertedValue) value; break;
        }
    }

    @Override
    public void pause() {
        PausableTimer scheduler = ((TimerHolder) payload).timer;
        // Stays -1 when no task is pending, which resume treats as nothing to reschedule.
        long delay = -1;
        synchronized (scheduler) {
            // A second pause is ignored, so the remaining time saved by the first pause is not
            // overwritten.
            if (!scheduler.paused) {
                if ((scheduler.future != null && !scheduler.future.isCancelled())) {
                    scheduler.future.cancel(true);
                    // Saves time left until the deadline, e.g. deadline 5000 and now 3000 gives
                    // 2000 ms to restore on resume.
                    delay = scheduler.deadline - scheduler.clock.now();
                }
                scheduler.remaining = delay;
                scheduler.paused = true;
            }
        }
    }

    @Override
    public void resume() {
        PausableTimer scheduler = ((TimerHolder) payload).timer;
        synchronized (scheduler) {
            if (scheduler.paused) {
                long delay = scheduler.remaining;
                // Reschedules only with time left and a cancelled task; an expired or absent delay
                // just clears the pause.
                if (delay > 0 && scheduler.future.isCancelled()) {
                    scheduler.schedule(delay);
                }
                scheduler.paused = false;
            }
        }
    }

    public ScreenTracker(Context context) {
        // Kind 0 marks the analytics role, where payload holds the FirebaseAnalytics instance used
        // by logScreenView.
        kind = 0;
        payload = FirebaseAnalytics.getInstance(context);
    }

    public void logScreenView(String screenName) {
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("screen_name", screenName);
        ((FirebaseAnalytics) payload).a.b(null, "screen_view", firebaseBundle, false, true, null);
    }

    @Override
    public void attach(Object value) {
        // Releases the old reference before retaining the new one, all under the holder's lock, so
        // exactly one reference is held.
        ActiveEngineReference listener = (ActiveEngineReference) value;
        synchronized ((EngineHolder) payload) {
            EngineReference conn = ((EngineHolder) payload).reference;
            if (conn != null) conn.release();
            ((EngineHolder) payload).reference = listener;
            ((EngineHolder) payload).reference.retain();
        }
    }

    @Override
    public void release() {
        switch (kind) {
            case 1: {
                // Kind 1 rejects the pending reference; all other kinds just drop the holder's
                // reference without releasing it.
                SkillListAdapter.log("Rejecting reference for JS Engine.");
                ((RejectableReference) payload).reject();
                break;
            }
            default:
                synchronized ((EngineHolder) payload) {
                    ((EngineHolder) payload).reference = null;
                }
                break;
        }
    }

    public ScreenTracker(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
