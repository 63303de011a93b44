package com.quanerex.android.errorhandler.v2.tracks.traceability

import com.quanerex.android.errorhandler.v2.utils.NetworkUrlAllowlist
import okhttp3.Response
import java.util.Calendar

/**
 * The interceptor keeps at most 5 entries here, and every access locks on recentRequests.
 */
object InferredRequestBuffer {
    /**
     * Keys are path, code, request_id and time_sent. Entries with an unparsable time_sent are
     * dropped on read.
     */
    val recentRequests: MutableList<Map<String, String>> = arrayListOf()

    // Callers hold the lock on recentRequests; returns requests sent in the last 10 seconds
    fun getRecentInferredRequests(): List<Map<String, String>> =
        recentRequests
            .filter { it["time_sent"]?.toLongOrNull()?.let { timeSent -> (timeSent > (Calendar.getInstance().timeInMillis - 10000)) } ?: false }
            .map { it.filter { it.key != "time_sent" } }

    // Traceable when it carries a request id and its URL matches none of the listed URLs
    fun isTraceable(response: Response): Boolean {
        if (response.header("x-request-id").isNullOrEmpty()) {
            return false
        }
        // Substring match on the full URL, so one listed entry excludes every URL containing it.
        NetworkUrlAllowlist.allowedUrls.forEach {
            if (response.request.url.toString().contains(it)) {
                return false
            }
        }
        return true
    }

}
