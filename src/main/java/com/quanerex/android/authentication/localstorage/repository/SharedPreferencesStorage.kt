/*
 * Keeps values in the app-private SharedPreferences file "authenticationLib". Sets are stored as
 * native string sets, not as joined strings, so this store's format differs from LocalStorage.
 */
package com.quanerex.android.authentication.localstorage.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesStorage(application: Application) : IStoreRepository {

    private val preferences: SharedPreferences = application.applicationContext.getSharedPreferences("authenticationLib", Context.MODE_PRIVATE)

    override fun getString(propertyIdName: String): String? {
        return preferences.getString(propertyIdName, null)
    }

    override fun getSetString(propertyIdName: String): Set<String>? {
        return preferences.getStringSet(propertyIdName, null)
    }

    override fun putString(value: String?, propertyIdName: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A null value removes the key.
        preferences.edit().putString(propertyIdName, value).apply()
    }

    override fun putSetString(value: Set<String>?, propertyIdName: String) {
        preferences.edit().putStringSet(propertyIdName, value).apply()
    }

}
