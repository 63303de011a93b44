/*
 * MpocState for a failure, with an optional message and throwable that both default to null.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class OnFailure(
    val message: String? = null,
    val error: Throwable? = null,
) : MpocState
