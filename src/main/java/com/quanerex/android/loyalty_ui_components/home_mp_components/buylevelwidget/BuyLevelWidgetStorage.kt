/*
 * Persists BuyLevelWidgetResponse content in SharedPreferences by extending
 * SharedPreferencesStorage with no added logic; the preferences, Gson instance, model class and
 * version are all passed unchanged to the superclass.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget

import android.content.SharedPreferences
import com.google.gson.Gson
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.model.BuyLevelWidgetResponse
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage

class BuyLevelWidgetStorage(
    sharedPreferences: SharedPreferences,
    gson: Gson,
    clazz: Class<BuyLevelWidgetResponse>,
    version: Int,
) : SharedPreferencesStorage<BuyLevelWidgetResponse> (sharedPreferences, gson, clazz, version)
