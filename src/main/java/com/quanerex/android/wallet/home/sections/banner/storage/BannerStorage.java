/*
 * SharedPreferences-backed banner storage that returns a dismissed banner wrapped as
 * StorageResult2.fresh. Missing entries and banners that were not dismissed come back exactly as
 * the base storage gave them. The cast assumes every stored value is a BannerResponse.
 */
package com.quanerex.android.wallet.home.sections.banner.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage;
import com.quanerex.android.wallet.home.api.storage.StorageResult2;
import com.quanerex.android.wallet.home.sections.banner.model.BannerResponse;

public class BannerStorage extends SharedPreferencesStorage {
    public BannerStorage(SharedPreferences sharedPreferences, Gson gson, Class cls, int i) {
        super(sharedPreferences, gson, cls, i);
    }

    @Override // com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage, com.quanerex.android.wallet.home.api.storage.Storage
    public final StorageResult2 get(String str) {
        StorageResult2 storageResult2 = super.get(str);
        HomeContent homeContent = storageResult2.value;
        return (homeContent == null || !((BannerResponse) homeContent).wasDismissed()) ? storageResult2 : StorageResult2.fresh(homeContent);
    }
}
