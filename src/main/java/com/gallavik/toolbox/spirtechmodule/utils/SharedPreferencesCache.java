/*
 * Keeps string settings in a private preferences file, fronted by an in-memory map, through one
 * shared instance. Writes go to both the map and the file. Reads return the cached value when
 * present and otherwise read the file without filling the map.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPreferencesCache {

    public static SharedPreferencesCache instance = null;
    public static SharedPreferencesCache getInstance(Context context) {
        // The instance is rebuilt whenever it lacks a context or preferences, so a failed earlier
        // init is retried with the new context.
        if (instance==null || instance.context == null || instance.preferences == null) {
            instance = new SharedPreferencesCache();
            instance.init(context.getApplicationContext());
        }
        return instance;
    }

    public Context context = null;
    public SharedPreferences preferences = null;
    private synchronized void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
            SharedPreferencesCache.this.preferences = this.context.getSharedPreferences("SPCHprefs", Context.MODE_PRIVATE);
        }
    }

    public final HashMap cache = new HashMap<String, String>();
    public final boolean cacheEnabled = true;

    private SharedPreferencesCache(){
    }
    public final String getString(String key, String defValue) {
        try {
            if (cache.containsKey(key) && cacheEnabled) {
                return (String)cache.get(key);
            }
            if (preferences == null) {
                preferences = context.getSharedPreferences("SPCHprefs", Context.MODE_PRIVATE);
            }

            String value = preferences.getString(key, defValue);
            return value;

        } catch(Exception e) {
            // Any failure, such as a missing context, falls back to defValue instead of throwing.
            return defValue;
        }
    }

    public final void putString(String key, String value) {
        if (cacheEnabled) {
            cache.put(key, value);
        }
        if (preferences == null) {
            preferences = context.getSharedPreferences("SPCHprefs", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored when this returns; unlike in
        // getString, failures here propagate to the caller.
        editor.commit();
    }
}
