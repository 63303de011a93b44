/*
 * Suspends for a fixed delay, then passes ScreenRecordService and a block adding the given
 * intent's extras to t0.i.
 */
package com.quanerex.android.in_app_report.recording.ui

import android.content.Context
import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.t0
import com.quanerex.android.in_app_report.recording.core.ScreenRecordService
import kotlinx.coroutines.delay

/**
 * Must be called from a coroutine; if it is cancelled during the delay, the t0.i call never
 * happens.
 */
internal suspend fun Context.startRecording(intent: Intent) {

    // Waits briefly before starting the recording service.
    delay(350L)

    t0.i(this, ScreenRecordService::class) {
        putExtras(intent)
    }
}
