/*
 * Base class for section providers. A subclass implements buildSections, and createSection joins a
 * key and model class to a JSON mapper and a SharedPreferences-backed storage. Both share this
 * instance's Gson and preferences.
 */
package com.quanerex.android.wallet.home.api;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper;
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage;
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory;

public abstract class ApiStorageBase {
    public boolean loaded;
    public final Gson gson;
    public final SharedPreferences preferences;

    public ApiStorageBase(SharedPreferences sharedPreferences, Gson gson) {
        this.preferences = sharedPreferences;
        this.gson = gson;
    }

    public abstract ApiElement[] buildSections();

    /**
     * Builds a JsonModelMapper for modelClass and forwards i unchanged to createStorage.
     */
    public final ApiSection createSection(String key, Class modelClass, SectionViewHolderFactory sectionViewHolderFactory, int i) {
        return ApiSection.create(key, new JsonModelMapper(this.gson, modelClass), sectionViewHolderFactory, createStorage(modelClass, i));
    }

    public final SharedPreferencesStorage createStorage(Class modelClass, int i) {
        return new SharedPreferencesStorage(this.preferences, this.gson, modelClass, i);
    }
}
