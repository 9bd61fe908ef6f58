// Stand-in for Firebase Messaging's SharedPreferencesQueue: a queue of strings that is kept in
// shared preferences under one key, each item followed by the separator.
package common;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsListSaver {
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();

    public PrefsListSaver(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
