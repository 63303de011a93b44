package com.quanerex.android.app_monitoring.setup.infra.storage

/**
 * The SDK's preferences store as the setup and developer-mode code uses it: values under keys,
 * kept across launches.
 */
interface LocalStorageService {

    /** Stores [value] under [key]; which value types are kept is up to the store. */
    fun putValue(value: Any?, key: String)

    fun removeValue(key: String)

    /** The boolean stored under [key], or [default] when there is none. */
    fun getValue(key: String, default: Boolean): Boolean
}
