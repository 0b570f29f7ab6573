/*
 * Thin wrapper over one private SharedPreferences file chosen by name. putString applies
 * asynchronously, yet getString sees the new value at once.
 */
package tai.mengzhu.circle.e;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称存取的本地配置
 */
public class PrefsCache {
    private final SharedPreferences prefs;

    public PrefsCache(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
