package app.viewmodel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

/** Waits for the view models' executors and Room's LiveData, and drops the database singleton. */
final class StorageTestSupport {
    private StorageTestSupport() {
    }

    /** Runs two rounds, because a task may queue a follow-up on its own executor. */
    static void drain(Executor... executors) throws Exception {
        for (int round = 0; round < 2; round++) {
            for (Executor executor : executors) {
                ((ExecutorService) executor).submit(() -> { }).get();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T await(LiveData<T> data, Predicate<T> until) throws InterruptedException {
        data.observeForever(value -> { });
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && until.test(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        fail("LiveData never reached the expected value, last: " + data.getValue());
        return null;
    }

    static void closeDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase database = (AppDatabase) field.get(null);
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }
}
