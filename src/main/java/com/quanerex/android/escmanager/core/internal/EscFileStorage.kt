/*
 * Keeps a string-keyed map of ESC values in one private app file using Java object serialization.
 * On construction it merges the maps found in two legacy files, writes them into the current file
 * and deletes the legacy files. Reads never throw: a missing file, a broken stream or content that
 * is not a map all give an empty map. Writes report success or failure as a Boolean.
 */
package com.quanerex.android.escmanager.core.internal

import android.content.Context
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal class EscFileStorage(
    private val context: Context,
) : EscInternalCallback {

    private companion object {
        private const val ESC_STORAGE = "EscStorage"
        private const val MELI = "Mercado Libre-Mercado-Pago"
        private const val MELI_LEGACY = "Mercado Livre-Mercado-Pago"
    }

    // Moves ESCs kept under the legacy file names into the current storage file.
    init {
        // On a duplicate key, the second legacy file's entry wins, because a Kotlin map plus keeps
        // the right-hand value. Nothing is written when both legacy maps are empty.
        val previousEsc = (readMap(MELI) + (MELI_LEGACY.takeIf { it.isNotBlank() }?.let { readMap(it) } ?: emptyMap()))
            .takeIf { it.isNotEmpty() }
        previousEsc?.let { writeMap(it) }
        // Both deletes run on every construction, and deleting a file that does not exist is
        // harmless.
        context.deleteFile(MELI)
        context.deleteFile(MELI_LEGACY)
    }

    fun getEscStorage(): MutableMap<String, Any?> =
        readMap(ESC_STORAGE).toMutableMap()

    @Suppress("UNCHECKED_CAST")
    private fun readMap(fileName: String): Map<String, Any?> = runCatching {
        ObjectInputStream(context.openFileInput(fileName)).use { inputStream ->
            inputStream.readObject() as? MutableMap<String, Any?> ?: mutableMapOf()
        }
    }.getOrElse {
        mutableMapOf()
    }

    /**
     * MODE_PRIVATE opens the file from scratch, so each call replaces the whole stored map. A
     * value that is not Serializable makes writeObject throw, and the call returns false.
     */
    fun writeMap(map: Map<String, Any?>): Boolean = runCatching {
        ObjectOutputStream(context.openFileOutput(ESC_STORAGE, Context.MODE_PRIVATE)).use { outputStream ->
            map.toMutableMap().let { writableMap ->
                outputStream.writeObject(writableMap)
            }
        }
    }.fold(
        onSuccess = { true },
        onFailure = { false }
    )
}
