package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvitix.app.models.Status;

/**
 * Wraps one private SharedPreferences file whose name is the package name plus ".settings", for
 * example "com.example.settings".
 */
public final class SettingsManager {
    private final SharedPreferences preferences;
    private final String settingsName;
    private Context context;

    public SettingsManager(Context context) {
        this.context = context;
        this.settingsName = this.context.getPackageName() + ".settings";
        this.preferences = this.context != null ? this.context.getSharedPreferences(this.settingsName, Context.MODE_PRIVATE) : null;
    }

    /**
     * An empty key throws NullPointerException. Only String, Integer, Status and Boolean values
     * are written, and a Status is stored as its toString() text. Any other type writes nothing,
     * although apply still runs. The write is committed asynchronously.
     */
    public final <T> void saveSetting(String key, T value) {
        if (key.length() == 0) {
            throw new NullPointerException("addOrUpdateSetting: key");
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            }

            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            }
            if (value instanceof Status) {
                editor.putString(key, value.toString());
            }
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
            editor.apply();
        }
    }

    /**
     * An empty key throws NullPointerException. If the key is absent, a non-null default is saved
     * first, so later reads find it. A Status default reads the stored text back as a Status; any
     * other default that is not an Integer, String or Boolean is read back as a string, with "" as
     * the fallback.
     */
    public final <T> T getSetting(String key, T value) {
        if (key.length() == 0) {
            throw new NullPointerException("getSetting: key");
        } else if (!this.preferences.contains(key)) {
            if (value != null) {
                this.saveSetting(key, value);
            }

            return value;
        } else if (value instanceof Integer) {
            return (T) Integer.valueOf(this.preferences.getInt(key, (Integer) value));
        } else if (value instanceof String) {
            return (T) this.preferences.getString(key, (String) value);
        } else {
            return value instanceof Boolean ? (T) Boolean.valueOf(this.preferences.getBoolean(key, (Boolean) value)) : value instanceof Status ? (T) Status.Companion.parseToThis(this.preferences.getString(key, "")) : (T) this.preferences.getString(key, "");
        }
    }
}
