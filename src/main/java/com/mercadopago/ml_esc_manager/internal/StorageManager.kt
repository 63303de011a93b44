package com.mercadopago.ml_esc_manager.internal

/**
 * Keys and values are plain strings. In StorageManagerImpl, addToStorageMap and deleteOfStorageMap
 * return a modified copy without writing it, so a change lasts only once that copy is passed to
 * saveMap.
 */
internal interface StorageManager {

    /**
     * Retrieves the storage map.
     *
     * @return The storage map.
     */
    fun getStorageMap(): Map<String, String>

    /**
     * Saves the given map.
     *
     * @param map The map to be saved.
     * @return true if the map is successfully saved, false otherwise.
     */
    fun saveMap(map: Map<String, String>): Boolean

    /**
     * Adds a key-value pair to the storage map.
     *
     * @param key The key.
     * @param value The value.
     * @return The updated storage map.
     */
    fun addToStorageMap(key: String, value: String): Map<String, String>

    /**
     * Deletes an entry from the storage map based on the provided key.
     *
     * @param key The key of the entry to be deleted.
     * @return The updated storage map.
     */
    fun deleteOfStorageMap(key: String): Map<String, String>

    /**
     * Retrieves the stored value for the given [key].
     *
     * @param key The key associated with the stored value.
     * @return The stored value associated with the key, or null if the key is not present in the
     * storage.
     */
    fun getStoredValueForKey(key: String): String?
}
