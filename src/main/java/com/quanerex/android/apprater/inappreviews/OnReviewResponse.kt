/*
 * Callbacks for a review flow that completed, failed, or whose request errored.
 */
package com.quanerex.android.apprater.inappreviews

import java.io.Serializable

interface OnReviewResponse : Serializable {
    fun onCompleteFlow()

    fun onFailureFlow()

    fun onRequestError()
}
