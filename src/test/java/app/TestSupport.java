package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Waits for the view models' executors, the main looper and Room's LiveData, drops the database, reads a PDF. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs two rounds, because a task may queue a follow-up on its own executor. */
    public static void drain(Executor... executors) throws Exception {
        for (int round = 0; round < 2; round++) {
            // get() on an empty task returns only after everything queued earlier on that single
            // thread. An executor that is not an ExecutorService throws ClassCastException.
            for (Executor executor : executors) {
                ((ExecutorService) executor).submit(() -> { }).get();
            }
        }
        // Idling the main looper last delivers the LiveData posts and UI work that the tasks
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper along until the value passes, and returns it. */
    public static <T> T await(Supplier<T> value, Predicate<T> until) throws InterruptedException {
        // 2000 rounds means 20 s of main-looper time plus at least 20 s of real sleep before
        // failing.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T current = value.get();
            if (until.test(current)) {
                return current;
            }
            // The real sleep gives background threads time to finish work that the looper alone
            // cannot advance.
            Thread.sleep(10);
        }
        fail("never reached the expected state, last: " + value.get());
        // Never reached, since fail throws, but the method still needs a return.
        return null;
    }

    public static <T> T await(LiveData<T> data, Predicate<T> until) throws InterruptedException {
        // LiveData is only active with an observer. This no-op observer keeps it active and is
        // never removed.
        data.observeForever(value -> { });
        // null means nothing has been posted yet, so until never sees it.
        return await(data::getValue, value -> value != null && until.test(value));
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        await(condition::getAsBoolean, done -> done);
    }

    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        // getNextStartedActivity consumes the intent, so the next call returns a later one or
        // null.
        return await(() -> shadowOf(activity).getNextStartedActivity(), Objects::nonNull);
    }

    /** Closes and deletes the database, wherever the singleton opened it. */
    public static void closeDatabase() throws Exception {
        // Reads the private static field by name, so renaming it in AppDatabase breaks this.
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase database = (AppDatabase) field.get(null);
        if (database != null) {
            // The path is read before close, while the open helper can still be used.
            String path = database.getOpenHelper().getWritableDatabase().getPath();
            database.close();
            SQLiteDatabase.deleteDatabase(new File(path));
        }
        // Cleared so the next getInstance builds a fresh database.
        field.set(null, null);
    }

    /** The text of every page, with each run of white space as one space. */
    public static String text(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
        }
        // Collapsing white space lets tests match text whatever line breaks the layout chose.
        return text.toString().replaceAll("\\s+", " ");
    }
}
