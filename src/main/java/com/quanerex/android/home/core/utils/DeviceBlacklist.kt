package com.quanerex.android.home.core.utils

import java.util.Locale

/**
 * Utility to manage device blacklist for specific device models and versions.
 */
object DeviceBlacklist {
    
    /**
     * List of blacklisted device models and versions.
     * Format: "{brand}{version}" (e.g., "samsung22", "tcl19")
     */
    @JvmField
    val blacklistedModels = listOf(
        "samsung19",
        "tcl19",
        "oppo21",
        "oppo22",
        "hisense23",
        "samsung27",
        "pcbox27",
        "worldchip27"
    )
    
    @JvmField
    val specialModels = listOf(
        "samsung22"
    )
    
    /**
     * Checks if the device is contained in the given blacklist.
     */
    @JvmStatic
    fun isBlacklisted(apiVersion: Int, brand: String?, blacklist: List<String>): Boolean {
        // The key is brand followed by API level, lowercased in the default locale, e.g. "Samsung"
        // at 22 gives "samsung22". A null brand becomes "null".
        val device = "$brand$apiVersion".lowercase(Locale.getDefault())
        return blacklist.contains(device)
    }
}
