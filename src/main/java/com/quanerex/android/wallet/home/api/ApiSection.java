/*
 * Bundles a section key with the mapper, storage and view holder factory that serve it, all held
 * as final public fields. Code outside this class builds one only through create, which always
 * passes null refresh settings.
 */
package com.quanerex.android.wallet.home.api;

import com.quanerex.android.wallet.home.api.mapper.ModelMapper;
import com.quanerex.android.wallet.home.api.refresh.RefreshSettings;
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage;
import com.quanerex.android.wallet.home.api.storage.Storage;
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory;

public final class ApiSection implements ApiElement {
    public final String key;
    public final ModelMapper mapper;
    public final Storage storage;
    public final SectionViewHolderFactory view;

    // The refresh settings are accepted but not kept
    private ApiSection(String key, ModelMapper modelMapper, SectionViewHolderFactory sectionViewHolderFactory, Storage storage, RefreshSettings refreshSettings) {
        this.key = key;
        this.mapper = modelMapper;
        this.view = sectionViewHolderFactory;
        this.storage = storage;
    }

    /**
     * Callers can supply only a SharedPreferencesStorage, even though the stored field has the
     * wider Storage type.
     */
    public static ApiSection create(String key, ModelMapper modelMapper, SectionViewHolderFactory sectionViewHolderFactory, SharedPreferencesStorage sharedPreferencesStorage) {
        return new ApiSection(key, modelMapper, sectionViewHolderFactory, sharedPreferencesStorage, null);
    }
}
