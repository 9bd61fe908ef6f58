/*
 * Runs one of three small jobs chosen by mode. Mode 0 dismisses the progress of a
 * TemplateAdapter's activity. Mode 1 dismisses the progress of a CreateCv activity. Any other mode
 * writes a PrefsListSaver's list to shared preferences. The target must have the type its mode
 * expects, or the cast throws ClassCastException.
 */
package app.resume.ui;

import android.content.SharedPreferences;

import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;

import app.tasks.LoadingActivity;
import common.PrefsListSaver;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TemplateAdapter templateAdapter = (TemplateAdapter) this.target;
                Intrinsics.checkNotNullParameter(templateAdapter, "this$0");
                templateAdapter.activity.dismissProgress();
                return;
            case 1:
                LoadingActivity loadingActivity = (CreateCv) this.target;
                int companion = CreateCv.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
                loadingActivity.dismissProgress();
                return;
            default:
                PrefsListSaver prefsListSaver = (PrefsListSaver) this.target;
                // Holds the items list's lock for the whole join, so threads that also synchronize
                // on it cannot change it mid-iteration.
                synchronized (prefsListSaver.items) {
                    SharedPreferences.Editor editor = prefsListSaver.prefs.edit();
                    String key = prefsListSaver.key;
                    StringBuilder sb = new StringBuilder();
                    // Each item is followed by the separator, so items "a","b" with separator ";"
                    // are stored as "a;b;", with a trailing separator.
                    for (String str : prefsListSaver.items) {
                        sb.append(str);
                        sb.append(prefsListSaver.separator);
                    }
                    // commit writes synchronously on the calling thread; its boolean success
                    // result is not checked.
                    editor.putString(key, sb.toString()).commit();
                }
                return;
        }
    }

    public ViewTaskRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
