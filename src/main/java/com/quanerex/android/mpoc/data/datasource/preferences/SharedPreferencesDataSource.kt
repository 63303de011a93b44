/*
 * Exposes an Android SharedPreferences instance as a PreferencesDataSource implementation.
 */
package com.quanerex.android.mpoc.data.datasource.preferences

import android.content.SharedPreferences

class SharedPreferencesDataSource(val sharedPreferences: SharedPreferences) : PreferencesDataSource
