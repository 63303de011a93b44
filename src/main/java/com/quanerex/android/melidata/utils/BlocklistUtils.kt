package com.quanerex.android.melidata.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quanerex.android.melidata.BlocklistItem

private val gson = GsonBuilder().enableComplexMapKeySerialization().create()

/**
 * Converts a JSON string to a list of BlocklistItem objects.
 *
 * @param value The JSON string to convert.
 * @return A list of BlocklistItem objects.
 */
internal fun convertJsonToBlocklist(value: String): ArrayList<BlocklistItem> {
    return try {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // BlocklistItem objects rather than plain maps.
        val type = object : TypeToken<ArrayList<BlocklistItem>>() {}.type
        gson.fromJson(value, type)
    } catch (e: Exception) {
        e.printStackTrace()
        // Malformed JSON yields an empty list instead of an exception.
        arrayListOf()
    }
}

/**
 * Parses the blocklist from the remote configuration response.
 * 
 * @param responseMap The configuration response map containing blocklist data.
 * @return A list of BlocklistItem objects parsed from the remote configuration.
 */
internal fun parseBlocklistFromConfiguration(responseMap: Map<String, Any>): ArrayList<BlocklistItem> {
    return try {
        // A missing blocklist key, or one that is not a list, means there are no items.
        val blocklistData = responseMap["blocklist"] ?: return arrayListOf()
        
        if (blocklistData !is List<*>) {
            return arrayListOf()
        }
        
        val items = arrayListOf<BlocklistItem>()
        
        for (item in blocklistData) {
            if (item is Map<*, *>) {
                val itemMap = item as Map<String, Any>
                // Non-map entries, and entries whose path, versionFrom or versionTo is missing or
                // not a string, are skipped one by one.
                val path = itemMap["path"] as? String ?: continue
                val versionFrom = itemMap["versionFrom"] as? String ?: continue
                val versionTo = itemMap["versionTo"] as? String ?: continue
                // A missing or non-numeric percentage defaults to 100.0. An integer such as 50
                // becomes 50.0.
                val percentage = (itemMap["blocklistPercentage"] as? Number)?.toDouble() ?: 100.0
                
                items.add(BlocklistItem(path, versionFrom, versionTo, percentage))
            }
        }
        
        items
    } catch (e: Exception) {
        // Any failure while reading discards the whole list, including items already parsed.
        e.printStackTrace()
        arrayListOf()
    }
}
