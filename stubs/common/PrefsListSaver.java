// Stand-in for Firebase Messaging's SharedPreferencesQueue: a queue of strings that is kept in
// shared preferences under one key, each item followed by the separator.
package common;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsListSaver {
    public SharedPreferences prefs;
    public String key;
    public String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();
}
