/*
 * Exposes the presenter's retry action as a callback a view can bind.
 */
package com.quanerex.android.pricing_ui.presentation.screen.router

internal fun RouterPresenter.onBindRetry(): () -> Unit = {
    retry()
}
