/*
 * Keeps a SharedPreferences instance and a Gson serializer together as public final fields; it
 * declares no store operations of its own.
 */
package com.quanerex.android.wallet.home.loading.local.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPrefsPersistence implements PersistenceStore {

    public final SharedPreferences preferences;
    public final Gson gson;

    public SharedPrefsPersistence(final SharedPreferences preferences, final Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }
}
