/*
 * Maps a status string to the color, status-bar color and icon resources for that status. Matching
 * is case-insensitive against "error", "success" and "pending". Any other value, including null,
 * receives the success resources.
 */
package com.quanerex.android.commons.util

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import com.quanerex.android.commons.R

object ColorStatesScreen {

    /**
     * Private, and used only to supply the lowercase keys that the mappers compare against.
     */
    private enum class Status(val status: String) {
        ERROR("error"),
        SUCCESS("success"),
        PENDING("pending")
    }

    /**
     * Because of status?.lowercase(), a null status falls through to else. "ERROR" lowers to
     * "error" and maps to commons_error, while "unknown" maps to commons_success.
     */
    @ColorRes fun getStatusColor(status: String?): Int = when (status?.lowercase()) {
        Status.ERROR.status -> R.color.commons_error
        Status.PENDING.status -> R.color.commons_pending
        Status.SUCCESS.status -> R.color.commons_success
        else -> R.color.commons_success
    }

    @ColorRes fun getStatusBarColor(status: String?): Int = when(status?.lowercase()) {
        Status.ERROR.status -> R.color.commons_status_bar_error
        Status.PENDING.status -> R.color.commons_status_bar_pending
        Status.SUCCESS.status -> R.color.commons_status_bar_success
        else -> R.color.commons_status_bar_success
    }

    @DrawableRes fun getStatusIcon(status: String?): Int = when (status?.lowercase()) {
        Status.ERROR.status -> R.drawable.congrats_ic_error
        Status.PENDING.status -> R.drawable.congrats_ic_pending
        Status.SUCCESS.status -> R.drawable.congrats_ic_success
        else -> R.drawable.congrats_ic_success
    }
}
