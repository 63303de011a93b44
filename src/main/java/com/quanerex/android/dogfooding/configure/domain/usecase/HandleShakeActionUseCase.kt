/*
 * Carries out the ReportAction chosen by DecideShakeActionUseCase after a shake. For capture, it
 * initializes the report services, registers a subscriber for "new_capture" on the event bus, and
 * then posts a "capture" request with a Bundle of flags. The legacy path only initializes the
 * report launcher, and a dismissed action does nothing.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import android.content.Context
import android.os.Bundle
import com.quanerex.android.ccapcommons.extensions.ContextAction
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.dogfooding.configure.domain.model.ReportAction
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.NewCaptureSubscriber
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportInitializer
import com.quanerex.android.in_app_report.core.presentation.hasWriteExternalStoragePermission

class HandleShakeActionUseCase(
    private val decideShakeAction: DecideShakeActionUseCase
) {
    suspend fun execute(context: Context) {
        when (val action = decideShakeAction.decideShakeAction()) {
            is ReportAction.CaptureAndLaunchReportAction -> {
                // Services get the activity's application context, while the capture callback gets
                // the context passed to execute.
                ReportInitializer.initServices(action.activity.applicationContext)

                // Capture callback bound to the caller's context
                val callback = ContextAction(context, 3)

                val captureSubscriber = NewCaptureSubscriber(callback)
                // The subscriber is registered before the capture is posted. Each capture action
                // registers a new subscriber.
                EventBus.register("new_capture", captureSubscriber)
                val bundle = Bundle().apply {
                    // The flag is the negation of the permission check, so write_permission is
                    // true when the activity lacks write permission.
                    putBoolean(

                        "write_permission", !hasWriteExternalStoragePermission(action.activity)
                    )
                    putBoolean("navigate_when_done", false)
                }

                EventBus.post("capture", bundle)
            }
            is ReportAction.LaunchLegacyReportAction -> {
                ReportInitializer.initialize(action.context)
            }
            is ReportAction.DismissedReportAction -> {
            }
        }
    }
}
