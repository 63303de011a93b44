/*
 * Waits 350 ms, then calls d8.F with the application context, ScreenRecordService's class and a
 * block that copies serviceIntent's extras through putExtras.
 */
package com.quanerex.android.in_app_report.recording.ui

import android.content.Context
import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.d8
import com.quanerex.android.in_app_report.recording.core.ScreenRecordService
import kotlinx.coroutines.delay

suspend fun startRecordingAfterDelay(applicationContext: Context, serviceIntent: Intent) {
    delay(350)
    d8.F(applicationContext, ScreenRecordService::class) { putExtras(serviceIntent) }
}
