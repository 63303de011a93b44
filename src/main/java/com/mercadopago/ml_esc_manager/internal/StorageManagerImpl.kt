package com.mercadopago.ml_esc_manager.internal

import android.content.Context
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementation of the StorageManager interface that manages the storage of key-value pairs in a
 * file.
 */
internal class StorageManagerImpl(private val context: Context) : StorageManager {

    /**
     * This scope is used only for the one-off legacy migration started in init.
     */
    private val scope = CoroutineScope(Job())

    init {
        // The migration runs on the IO dispatcher, so the constructor returns before legacy
        // entries reach STORAGE_MAIN.
        scope.launch(Dispatchers.IO) {
            initFile()
        }
    }

    /**
     * Moves the entries of the legacy storage files into the main storage file and deletes the
     * legacy files.
     */
    private fun initFile() {
        // On duplicate keys the STORAGE_LEGACY_ALT entry wins. When STORAGE_LEGACY_ALT is blank,
        // only STORAGE_LEGACY is read.
        val legacy =
            getStorageMap(STORAGE_LEGACY) +
                STORAGE_LEGACY_ALT.takeIf { it.isNotBlank() }?.let { getStorageMap(it) }.orEmpty()
        if (legacy.isNotEmpty()) {
            // saveMap replaces the whole main file, so only the legacy entries are written here
            // and they are not merged with entries already in it.
            saveMap(legacy)
        }
        // Deletion runs whether or not anything was read. A missing file only makes deleteFile
        // return false.
        context.deleteFile(STORAGE_LEGACY)
        context.deleteFile(STORAGE_LEGACY_ALT)
    }

    /**
     * Retrieves the storage map containing the escs.
     *
     * The storage map is stored in a file and its retrieved by reading the file's object stream.
     *
     * @return the storage map containing the escs, or an empty map if the file does not exist
     * or there was an error during deserialization.
     */
    override fun getStorageMap(): MutableMap<String, String> = getStorageMap(STORAGE_MAIN).toMutableMap()

    /**
     * A missing file, an unreadable stream or an object that is not a map all give an empty map.
     * The cast checks only for a map; the key and value types are not verified.
     */
    private fun getStorageMap(filename: String): Map<String, String> =
        runCatching {
            ObjectInputStream(context.openFileInput(filename)).use { objectIn ->
                objectIn.readObject() as? MutableMap<String, String> ?: mutableMapOf()
            }
        }.getOrElse {
            mutableMapOf()
        }

    /**
     * Adds a key-value pair to the storage map.
     *
     * If the key or value is blank, the storage map remains unchanged.
     *
     * @param key the key of the entry to add.
     * @param value the value of the entry to add.
     * @return the updated storage map.
     */
    override fun addToStorageMap(key: String, value: String): Map<String, String> {
        // Each call reads a fresh mutable copy from disk.
        val storageMap = getStorageMap()
        if (key.isNotBlank() && value.isNotBlank()) {
            storageMap[key] = value
        }
        // The returned map is not persisted; pass it to saveMap.
        return storageMap
    }

    /**
     * Deletes an entry from the storage map based on the given key.
     *
     * If the key is found in the storage map, the entry is removed.
     *
     * @param key the key of the entry to be removed.
     * @return the updated storage map after the entry is deleted.
     */
    override fun deleteOfStorageMap(key: String): Map<String, String> {
        val storageMap = getStorageMap()
        // Removing a key that is not present leaves the map unchanged.
        storageMap.remove(key)
        return storageMap
    }

    /**
     * Saves the map to internal storage using an ObjectOutputStream.
     *
     * @param map The map to be saved.
     * @return `true` if the map was successfully saved, `false` otherwise.
     */
    override fun saveMap(map: Map<String, String>): Boolean =
        runCatching {
            // MODE_PRIVATE truncates the file, so every save rewrites the whole map.
            ObjectOutputStream(context.openFileOutput(STORAGE_MAIN, Context.MODE_PRIVATE)).use { objectOut ->
                objectOut.writeObject(map.toMutableMap())
            }
        }.isSuccess


    /**
     * Gets the stored value for a given key from the storage map.
     *
     * @param key The key to get the stored value for.
     * @return The stored value for the given key, or null if it does not exist.
     */
    override fun getStoredValueForKey(key: String): String? = getStorageMap()[key]
}
