/*
 * Saves the model as Gson JSON under one preferences key; load parses it back and clear removes
 * the key.
 */
package com.quanerex.android.reauth_native_adapter.reauth_adapter.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel
import com.quanerex.android.reauth_native_adapter.reauth_adapter.interfaces.ReauthStore

/**
 * Keeps the reauthentication model in private shared preferences, as JSON. A value that can't be
 * read is dropped and reads as null.
 */
class SharedPrefsReauthRepository(context: Context) : ReauthStore {

    /**
     * Uses the application context, so no activity passed in is kept alive.
     */
    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun save(model: ReauthenticationModel) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after this sees the model.
        preferences.edit().putString(KEY_MODEL, gson.toJson(model)).apply()
    }

    override fun load(): ReauthenticationModel? {
        val json = preferences.getString(KEY_MODEL, null) ?: return null
        return try {
            gson.fromJson(json, ReauthenticationModel::class.java)
        } catch (e: JsonParseException) {
            // Dropping unreadable JSON makes later loads return null without parsing it again.
            clear()
            null
        }
    }

    override fun clear() {
        preferences.edit().remove(KEY_MODEL).apply()
    }

    private companion object {
        const val PREFERENCES = "reauth_adapter"
        const val KEY_MODEL = "reauthentication_model"
    }
}
