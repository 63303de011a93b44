/*
 * Storage for HomeContent in SharedPreferences that uses Gson for the JSON form. save turns the
 * model into JSON and passes it, together with the preferences and the key, to u.q. get reads the
 * string under the key and deserializes it into the configured model class. get wraps any value it
 * finds as stale, never fresh, and returns an empty result for a missing key.
 */
package com.quanerex.android.wallet.home.api.storage;

import android.content.SharedPreferences;

import com.google.firebase.perf.config.u;
import com.google.gson.Gson;
import com.quanerex.android.wallet.home.api.model.HomeContent;

public class SharedPreferencesStorage implements Storage {

    public final Class modelClass;
    public final Gson gson;
    public final SharedPreferences preferences;
    public final int version;

    public SharedPreferencesStorage(SharedPreferences preferences, final Gson gson, final Class<HomeContent> modelClass) {
        // The short form fixes version at 1.
        this(preferences, gson, modelClass, 1);
    }

    public SharedPreferencesStorage(SharedPreferences preferences, Gson gson, Class<HomeContent> modelClass, int version) {
        this.preferences = preferences;
        this.gson = gson;
        this.modelClass = modelClass;
        this.version = version;
    }

    public final void save(String key, HomeContent home) {
        String json = gson.toJson(home);
        u.q(preferences, key, json);
    }

    @Override
    public StorageResult2 get(final String key) {
        // Checking contains first lets an absent key return the empty result instead of attempting
        // to parse a missing string.
        if (preferences.contains(key)) {
            final String json = preferences.getString(key, null);
            return StorageResult2.stale((HomeContent) gson.fromJson(json, modelClass));
        } else {
            return StorageResult2.empty();
        }
    }
}
