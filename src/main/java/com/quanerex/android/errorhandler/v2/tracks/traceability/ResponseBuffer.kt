package com.quanerex.android.errorhandler.v2.tracks.traceability

import com.quanerex.android.errorhandler.v2.utils.NetworkUrlAllowlist
import okhttp3.Response

/**
 * Shared by all decorated clients. Readers lock on responses, as addRecentResponse does.
 */
object ResponseBuffer {
    val responses = arrayListOf<Response>()

    fun addRecentResponse(res: Response) = synchronized(responses) {
        if (res.isTraceable()) {
            // Keeps only the latest 5 responses
            if (responses.isNotEmpty() && responses.size >= 5) {
                // Index 0 is the oldest entry, since responses are appended in arrival order.
                responses.removeAt(0)
            }
            responses.add(res)
        }
    }

    // Traceable when it carries a request id and its URL matches none of the listed URLs
    private fun Response.isTraceable(): Boolean {
        // An absent or empty x-request-id header makes the response untraceable.
        if (header("x-request-id").isNullOrEmpty()) {
            return false
        }
        NetworkUrlAllowlist.allowedUrls.forEach {
            if (request.url.toString().contains(it)) {
                return false
            }
        }
        return true
    }

}
