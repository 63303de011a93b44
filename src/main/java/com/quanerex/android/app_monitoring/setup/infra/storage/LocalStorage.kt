package com.quanerex.android.app_monitoring.setup.infra.storage

/**
 * The SDK's key-value store for its own settings (flags and the like), kept across launches.
 */
interface LocalStorage {

    /** Stores [value] under [key]; which value types are kept is up to the store. */
    fun put(key: String, value: Any?)

    fun remove(key: String)

    /** The boolean stored under [key], or [default] when there is none. */
    fun getBoolean(key: String, default: Boolean): Boolean

    /** The text stored under [key], or null when there is none. */
    fun getString(key: String): String?
}
