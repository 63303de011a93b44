package com.quanerex.android.mp3.common.architecture

/**
 * An error to show on a Fuji screen: what failed, and the details the error view is built from.
 */
data class ErrorState(
    val throwable: Throwable,
    val details: ErrorDetails,
)

/**
 * Details of an [ErrorState]: the message used as the error code prefix, and the event that the
 * retry button dispatches (no retry button when it is null).
 */
data class ErrorDetails(
    val message: String,
    val action: Any? = null,
)
