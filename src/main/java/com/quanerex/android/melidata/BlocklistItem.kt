package com.quanerex.android.melidata

/**
 * A blocklist item.
 *
 * @property path The path of the item.
 * @property versionFrom The version from which the item is blocked.
 * @property versionTo The version to which the item is blocked.
 * @property blocklistPercentage The percentage of the blocklist.
 */
data class BlocklistItem(
    val path: String,
    val versionFrom: String,
    val versionTo: String,
    val blocklistPercentage: Double = ONE_HUNDRED,
) {
    companion object {
        /**
         * Default for blocklistPercentage, so an item built without one has 100.0.
         */
        private const val ONE_HUNDRED = 100.0
    }
}
