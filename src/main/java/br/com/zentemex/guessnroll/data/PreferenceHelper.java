/*
 * Reads and writes single boolean flags in the app's default shared preferences, keyed by param.
 */
package br.com.zentemex.guessnroll.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceHelper {

    public static boolean getBooleanPreference(Context context, String param, boolean defaultValue) {
        boolean returnValue = defaultValue;

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPrefs != null) {
            // The result is defaultValue both when no preferences object is returned and when
            // param has no stored value.
            returnValue = sharedPrefs.getBoolean(param, defaultValue);
        }

        return returnValue;
    }

    public static boolean setBooleanPreference(Context context, String param, boolean value) {
        boolean returnValue = false;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPrefs != null) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean(param, value);
            // commit() writes synchronously and reports success, so false means either a failed
            // write or a missing preferences object.
            returnValue = editor.commit();
        }

        return returnValue;
    }
}
