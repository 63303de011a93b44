/*
 * Keeps a small in-memory record of rejected request URLs with the time each was added. search
 * uses it to tell whether the same URL was rejected within the last 15000 ms.
 */
package com.quanerex.android.authentication.logout.infrastructure.repository

import com.quanerex.android.authentication.logout.domain.model.RequestRejectedData
import okhttp3.Request

class RequestRejectedRepository {

    private val bufferList = ArrayList<RequestRejectedData>(MAX_CAPACITY_LIST)

    internal fun add(request: Request) {
        val requestUrl = request.url.toString()
        bufferList.add(
            RequestRejectedData(
                url = requestUrl,
                time = System.currentTimeMillis()
            )
        )
        // The oldest entry is dropped after adding, which caps the list at nine. For example, the
        // tenth add makes the size 10, so entry zero is removed.
        if (bufferList.size >= MAX_CAPACITY_LIST) {
            bufferList.removeAt(0)
        }
    }

    internal fun search(request: Request): Boolean {
        val requestUrl = request.url.toString()
        val currentTime = System.currentTimeMillis()
        // URLs must match exactly, including any query. An entry that is 15000 ms old still
        // counts; one that is 15001 ms old does not.
        return bufferList.filter { it.url == requestUrl }
            .any { currentTime - it.time <= MAX_LIFETIME_URL }
    }

    companion object {
        private const val MAX_CAPACITY_LIST = 10
        private const val MAX_LIFETIME_URL = 15000L
    }
}
