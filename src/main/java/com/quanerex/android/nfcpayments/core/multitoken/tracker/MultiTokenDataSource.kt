/*
 * Enumerates three data sources, KVS, CACHE and ROOM; the empty companion lets extensions be
 * declared on the type.
 */
package com.quanerex.android.nfcpayments.core.multitoken.tracker

enum class MultiTokenDataSource {
    KVS,
    CACHE,
    ROOM;

    companion object
}
