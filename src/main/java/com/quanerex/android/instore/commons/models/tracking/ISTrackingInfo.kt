/*
 * Keeps tracking entries in two nullable maps, well-known and unknown, and hands them out only as
 * fresh copies, with a null map read as empty. The merge methods return a new instance through
 * copy() and leave the receiver unchanged. Wherever both maps are combined, unknown entries go in
 * last, so they override a well-known entry with the same key.
 */
package com.quanerex.android.instore.commons.models.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISTrackingInfo(
        val wellKnownEntries: Map<String, Any>? = null,
        val unknownEntries: Map<String, Any>? = null
) : Serializable {

    companion object {

        const val TRACKING_INFO = "tracking_info"

        private const val serialVersionUID = 8586287094928062658L

    }

    /* Getting entries */

    val allEntriesCopy : Map<String, Any>
        get() = buildMap<String, Any> {
            putAll(wellKnownEntriesCopy)
            putAll(unknownEntriesCopy)
        }

    val unknownEntriesCopy : Map<String, Any>
        get() = unknownEntries?.toMap() ?: mapOf()

    val wellKnownEntriesCopy : Map<String, Any>
        get() = wellKnownEntries?.toMap() ?: mapOf()

    fun getWellKnownEntriesCopy(vararg keys : String) : Map<String, Any> {
        val wellKnownEntries = wellKnownEntriesCopy
        // Requested keys that are missing from the well-known map are dropped, and a repeated key
        // appears once: keys a, x, a with only a present give a map holding just a.
        val result = keys
                .map{ key -> wellKnownEntries[key]?.let { key to it } }
                .filterNotNull()
                .toMap()
        return result
    }

    fun getAllEntriesCopy(vararg knownKeys : String) : Map<String, Any> =

            buildMap<String, Any> {
                putAll(getWellKnownEntriesCopy(*knownKeys))
                putAll(unknownEntriesCopy)
            }

    /* Updating entries */

    fun mergeUnknownEntries(entries: Map<String, Any>) =

            buildMap<String, Any> {
                putAll(unknownEntriesCopy)
                // Incoming entries go in last, so on a shared key the new value replaces the old
                // one.
                putAll(entries)
            }.let { newUnknownEntries ->
                copy(unknownEntries = newUnknownEntries)
            }

    fun mergeWellKnownEntries(entries: Map<String, Any>) =

            buildMap<String, Any> {
                putAll(wellKnownEntriesCopy)
                putAll(entries)
            }.let { newWellKnownEntries ->
                copy(wellKnownEntries = newWellKnownEntries)
            }

}
