/*
 * Collects a message plus optional action and duration, which default to none and NORMAL, then
 * build turns them into a SnackBarConfig2.
 */
package com.quanerex.android.errorhandler.v2.core.model

class SnackBarConfigBuilder(private val message: String) {

    private var action: SnackBarAction? = null
    private var retryAction: SnackBarAction? = null
    private var duration: SnackBarDuration = SnackBarDuration.NORMAL

    /**
     * Each call makes a new config from the current values, so later setter calls leave earlier
     * results unchanged.
     */
    fun build() = SnackBarConfig2(
        message = message,
        action = action,
        duration = duration,
        retryAction = retryAction
    )

    fun setAction(action: SnackBarAction) {
        this.action = action
    }

    fun setDuration(duration: SnackBarDuration) {
        this.duration = duration
    }
}
