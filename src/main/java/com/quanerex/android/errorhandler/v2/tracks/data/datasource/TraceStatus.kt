package com.quanerex.android.errorhandler.v2.tracks.data.datasource

/**
 * State of a stored error trace; the table keeps it by name.
 */
enum class TraceStatus {
    /** Waiting to be sent (new, or back after a failed send). */
    PENDING,

    /** Taken by a batch that is being sent. */
    PROCESSING,

    /** Sending failed too many times; it is not sent again. */
    FAILED,
}
