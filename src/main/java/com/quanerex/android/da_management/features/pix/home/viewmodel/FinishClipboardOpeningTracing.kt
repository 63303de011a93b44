/*
 * Ends any running clipboard span and clears it, so the next start opens a fresh one.
 */
package com.quanerex.android.da_management.features.pix.home.viewmodel

import kotlinx.coroutines.withContext

internal suspend fun ClipboardTracing.finishClipboardOpeningTracing() {
    withContext(dispatcherProvider.dispatcher()) {
        span?.finish()
        span = null
    }
}
