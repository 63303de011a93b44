package com.quanerex.android.dami_ui_components.utils

/**
 * Error callback for remote drawable loading; failures are ignored.
 */
internal fun onGetDrawableError(throwable: Throwable) {
}
