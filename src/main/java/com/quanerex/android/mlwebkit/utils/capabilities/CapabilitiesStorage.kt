package com.quanerex.android.mlwebkit.utils.capabilities

import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability

/**
 * Keeps the last collected static capabilities, with the app version they were collected for.
 * The snapshot is held for the life of the process, shared by every instance.
 */
class CapabilitiesStorage {

    /** A saved snapshot of static capabilities. */
    data class StoredCapabilities(
        val appVersion: String?,
        val capabilities: List<Capability>,
    )

    fun load(): StoredCapabilities = synchronized(lock) { stored }

    fun save(capabilities: List<Capability>) {
        synchronized(lock) { stored = StoredCapabilities(APP_VERSION, capabilities.toList()) }
    }

    companion object {
        /** The app version the provider checks a snapshot against. */
        const val APP_VERSION = "16.2.0"

        private val lock = Any()
        private var stored = StoredCapabilities(null, emptyList())
    }
}
