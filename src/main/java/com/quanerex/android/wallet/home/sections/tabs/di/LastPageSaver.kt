/*
 * Persists a tab id under the "lastPageId" key in the given preferences.
 */
package com.quanerex.android.wallet.home.sections.tabs.di

import android.content.SharedPreferences

internal fun saveLastPageId(sharedPreferences: SharedPreferences, tabId: String) {
    // commit() writes synchronously, and each call overwrites the previously stored id.
    sharedPreferences.edit().putString("lastPageId", tabId).commit()
}
