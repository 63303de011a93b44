/*
 * Holds only a private record that pairs a request with whether it is extended.
 */
package com.quanerex.android.liveness_detection.preloading.infrastructure.networking

internal class BioPreloadingApiAdapter {

    private data class CachedRequest(
        val isExtended: Boolean,
        val request: BioPreloadingApiRequest
    )
}
