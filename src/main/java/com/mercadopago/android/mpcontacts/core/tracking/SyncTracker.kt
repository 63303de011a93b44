/*
 * Sends contact-sync analytics events under the contacts application context. Each trackXxxEnd
 * method builds a fixed path and a data map and routes them through the companion's track.
 * trackPath instead sends a bare path with empty data through a separate builder chain.
 */
package com.mercadopago.android.mpcontacts.core.tracking

import com.quanerex.android.melidata.MeliDataTracker

class SyncTracker : Tracker {
    companion object {
        /**
         * Shared by every event method and callable without an instance; values may be null
         * because the map is typed Any?.
         */
        fun track(path: String, data: Map<String, Any?>) {
            MeliDataTracker.c(null)
                .withApplicationContext("contacts")
                .setPath(path)
                .withData(data)
                .send()
        }

    }

    // Sends the path with an empty data map.
    fun trackPath(path: String) {
        val data = HashMap<String, Any?>()
        MeliDataTracker.d(null)
            .withApplicationContext("contacts")
            .setPath(path)
            .withData(data)
            .send()
    }

    fun trackNewsEnd(quantity: Int, from: String, status: String) {
        track(
            path = "/mplayer/contacts/sync_process/news_end",
            data = mapOf(
                "from" to from,
                "status" to status,
                "quantity" to quantity,
            )
        )
    }

    /**
     * number_page is passed through unchanged, so whether pages are numbered from zero or one is
     * up to the caller.
     */
    fun trackDownloadEnd(numberPage: Int, quantity: Int, from: String, status: String) {
        track(
            path = "/mplayer/contacts/sync_process/download_end",
            data = mapOf(
                "from" to from,
                "status" to status,
                "number_page" to numberPage,
                "quantity" to quantity,
            )
        )
    }

    fun trackUploadEnd(numberPage: Int, quantity: Int, from: String, status: String) {
        track(
            path = "/mplayer/contacts/sync_process/upload_end",
            data = mapOf(
                "from" to from,
                "status" to status,
                "number_page" to numberPage,
                "quantity" to quantity,
            )
        )
    }
}
