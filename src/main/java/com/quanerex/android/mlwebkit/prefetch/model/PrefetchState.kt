/*
 * States a prefetch reply can carry; PrefetchMessenger reads one from the reply bundle under this
 * enum's simple class name.
 */
package com.quanerex.android.mlwebkit.prefetch.model

enum class PrefetchState(val message: String) {
    PREFETCH_COMPLETED("The URL is prefetched and ready to be used"),
    PREFETCH_ACTIVE("The URL was previously prefetched and is still available to use");

    companion object {
        private const val ACTIVE = "ACTIVE"
        private const val COMPLETED = "COMPLETED"
    }
}
