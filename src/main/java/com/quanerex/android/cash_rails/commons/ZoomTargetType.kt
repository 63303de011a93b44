/*
 * Two zoom targets, kept by @Keep so code shrinking does not remove or rename them.
 */
package com.quanerex.android.cash_rails.commons

import androidx.annotation.Keep

@Keep
internal enum class ZoomTargetType {
    USER_LOCATION,
    SELECTED_PIN_LOCATION;

    companion object
}
