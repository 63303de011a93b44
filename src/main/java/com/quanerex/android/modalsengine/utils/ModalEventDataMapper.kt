package com.quanerex.android.modalsengine.utils

/**
 * Copies a modal's event data into a fresh map that callers may add entries to; null gives an
 * empty map.
 */
internal object ModalEventDataMapper {

    fun toMap(eventData: Map<String, String>?): HashMap<String, String>? =
        HashMap<String, String>().apply { putAll(eventData.orEmpty()) }
}
