package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.view.View

/**
 * Internal configuration model for error screen rendering.
 *
 * Holds the title, subtitle and retry action that should be displayed to the user,
 * plus the error code reported by the screen.
 *
 * This is an internal SDK model
 */
internal data class ErrorScreenConfig(
    val title: String,
    val subtitle: String,
    val retryListener: View.OnClickListener? = null
) {
    /**
     * Error code reported by the screen.
     * Set from the error context when the screen is built for one.
     */
    var errorCode: String? = null
}
