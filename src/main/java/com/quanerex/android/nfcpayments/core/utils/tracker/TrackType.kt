package com.quanerex.android.nfcpayments.core.utils.tracker

/**
 * The kind of melidata track a TrackModel is sent as.
 */
enum class TrackType {
    VIEW,
    EVENT
}
