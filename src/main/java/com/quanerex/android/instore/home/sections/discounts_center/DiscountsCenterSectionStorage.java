/*
 * Stores DiscountsCenterSection values in SharedPreferences using Gson. All four constructor
 * arguments, including the integer, are passed unchanged to SharedPreferencesStorage, and nothing
 * else is added.
 */
package com.quanerex.android.instore.home.sections.discounts_center;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quanerex.android.instore.home.sections.discounts_center.dto.DiscountsCenterSection;
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage;

public class DiscountsCenterSectionStorage extends SharedPreferencesStorage {
    public DiscountsCenterSectionStorage(SharedPreferences sharedPreferences, Gson gson, Class<DiscountsCenterSection> cls, int i) {
        super(sharedPreferences, gson, cls, i);
    }
}
