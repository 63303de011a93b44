/*
 * Maps a status string to a status-bar color resource.
 */
package com.quanerex.android.acquisition.commons.util

import androidx.annotation.ColorRes
import com.quanerex.android.acquisition.commons.R

object ColorStatesScreen {
    enum class Status(val status: String) {
        ERROR("error"),
        SUCCESS("success"),
        PENDING("pending")
    }

    @Suppress("ComplexMethod")
    @ColorRes
    fun statusColor(status: String?) = when (status?.lowercase()) {
        Status.ERROR.status -> R.color.commons_status_bar_error
        Status.PENDING.status -> R.color.commons_status_bar_pending
        Status.SUCCESS.status -> R.color.commons_status_bar_success
        else -> R.color.commons_status_bar_success
    }
}
