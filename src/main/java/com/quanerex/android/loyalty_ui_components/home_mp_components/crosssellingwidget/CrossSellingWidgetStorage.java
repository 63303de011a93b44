package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model.CrossSellingWidgetResponse;
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage;

/**
 * Caches a CrossSellingWidgetResponse in SharedPreferences through Gson. durationInHours is handed
 * unchanged to SharedPreferencesStorage.
 */
public class CrossSellingWidgetStorage extends SharedPreferencesStorage {

    /**
     * Instantiates a new Cross selling widget storage.
     *
     * @param sharedPreferences the shared preferences
     * @param gson              the gson
     * @param responseClass     the class of the cached response.
     */
    public CrossSellingWidgetStorage(final SharedPreferences sharedPreferences, final Gson gson,
        Class<CrossSellingWidgetResponse> responseClass, final int durationInHours) {
        super(sharedPreferences, gson, responseClass, durationInHours);
    }
}
