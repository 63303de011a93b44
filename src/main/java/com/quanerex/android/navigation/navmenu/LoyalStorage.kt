/*
 * Implements StorageInformation on a private preferences file named PREFS_NAME. Both the
 * preferences and the Gson instance are created lazily, the first time they are used. Every write
 * and remove goes through editSharedPreferences. Getters return a default when a key is absent,
 * and getString returns null. Objects are stored as Gson JSON strings.
 */
package com.quanerex.android.navigation.navmenu

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.navigation.navmenu.storage.StorageInformation

class LoyalStorage(private val context: Context) : StorageInformation {

    companion object {
        private const val PREFS_NAME = "prefs_loyal_storage"
    }

    /**
     * Created on the first getObject or putObject call and then reused.
     */
    private val gson: Gson by lazy { Gson() }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Opens one editor for each change, runs the caller's action and applies it. The change is
     * visible to reads at once, and the disk write happens asynchronously.
     */
    private fun editSharedPreferences(action: (SharedPreferences.Editor) -> Unit) {
        with(sharedPreferences.edit()) {
            action(this)
            apply()
        }
    }

    override fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    override fun getAll(): Map<String, *> {
        return sharedPreferences.all
    }

    override fun getBoolean(key: String): Boolean? {
        // An absent key and a stored false both give false, so use contains to tell them apart.
        return sharedPreferences.getBoolean(key, false)
    }

    override fun getDouble(key: String): Double? {
        // Reads the Float slot that putDouble writes, so values carry float rounding: 0.1 comes
        // back as 0.10000000149011612.
        return sharedPreferences.getFloat(key, 0F).toDouble()
    }

    override fun getFloat(key: String): Float? {
        return sharedPreferences.getFloat(key, 0F)
    }

    override fun getInt(key: String): Int? {
        return sharedPreferences.getInt(key, 0)
    }

    override fun getLong(key: String): Long? {
        return sharedPreferences.getLong(key, 0)
    }

    override fun <T> getObject(key: String, clazz: Class<T>): T? {
        return try {
            // An absent key yields "", and Gson turns that into null. Malformed JSON is caught
            // below and also gives null.
            sharedPreferences.getString(key, "")?.let { gson.fromJson(it, clazz) }
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    override fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun putBoolean(key: String, value: Boolean) {
        editSharedPreferences { it.putBoolean(key, value) }
    }

    override fun putDouble(key: String, value: Double) {
        // Narrowed to Float before storing, which matches how getDouble reads it back.
        editSharedPreferences { it.putFloat(key, value.toFloat()) }
    }

    override fun putFloat(key: String, value: Float) {
        editSharedPreferences { it.putFloat(key, value) }
    }

    override fun putInt(key: String, value: Int) {
        editSharedPreferences { it.putInt(key, value) }
    }

    override fun putLong(key: String, value: Long) {
        editSharedPreferences { it.putLong(key, value) }
    }

    override fun <T : Any> putObject(key: String, value: T) {
        // Serialized with Gson.toJson. Read it back with getObject and a compatible class.
        editSharedPreferences { it.putString(key, gson.toJson(value)) }
    }

    override fun putString(key: String, value: String) {
        editSharedPreferences { it.putString(key, value) }
    }

    override fun remove(key: String) {
        editSharedPreferences { it.remove(key) }
    }
}
