/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.quanerex.android.in_app_report.core.presentation

object SnackBarCallback : () -> Unit {
    override fun invoke() {}
}
