/*
 * Serializable performance metadata for a Flox instance. toMap flattens it under five fixed keys,
 * and any null field becomes an empty string.
 */
package com.quanerex.android.flox.appmonitoring.model

import java.io.Serializable

data class FloxDataPerformance(
    val id: String? = null,
    val module: String? = null,
    val baseUrl: String? = null,
    val errorTeam: String? = null,
    val crashContext: String? = null,
    var additional: MutableMap<String, String>? = null
) : Serializable {

    /**
     * additional is left out. For example, id = "x" with the other fields null gives flox_id = "x"
     * and four empty values.
     */
    internal fun toMap(): Map<String, String> {
        return mapOf(
            "flox_id" to (id ?: ""),
            "flox_module" to (module ?: ""),
            "flox_base_url" to (baseUrl ?: ""),
            "flox_error_team" to (errorTeam ?: ""),
            "flox_crash_context" to (crashContext ?: "")
        )
    }

    /**
     * Calls toMap on every read, so it builds a new map each time.
     */
    val metadataMap: Map<String, String> get() = toMap()
}
