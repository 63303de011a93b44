/*
 * Logs every ValidationLambda event and, once OTAUpdateActivity is resumed, routes it to the
 * activity UI call that matches it. Fixed events are matched by equality and UiEvent by type, so
 * one collector drives modals, dialogs, back handling and progress.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update

import androidx.lifecycle.withResumed
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(
    private val activity: OTAUpdateActivity
) : FlowCollector<ValidationLambda> {

    override suspend fun emit(event: ValidationLambda) {
        // substringAfterLast("$") keeps only the nested class name, so
        // "ValidationLambda$LowBattery" is logged as "LowBattery".
        FcuLogger.log("=| UiEvent -> ${event.javaClass.name.substringAfterLast("$")} |=")

        // withResumed suspends until the lifecycle reaches RESUMED, so UI is never touched while
        // paused.
        activity.withResumed {
            if (event == ValidationLambda.DeviceNotFound) activity.showDeviceNotFoundModal()
            if (event == ValidationLambda.InstallingState) activity.showInstallingState()
            if (event == ValidationLambda.Back) activity.onBackPressedCallback.handleOnBackPressed()
            if (event == ValidationLambda.LowBattery) activity.showFullDialog(J3.d(activity.presenter.resourceProvider).fullDialogResources.lowBattery)
            if (event == ValidationLambda.NoUpdate) activity.showFullDialog(J3.d(activity.presenter.resourceProvider).fullDialogResources.noUpdateRequired)
            if (event == ValidationLambda.NavigationEvent) activity.showFullDialog(J3.d(activity.presenter.resourceProvider).fullDialogResources.success)
            // Type check, not equality, because each UiEvent carries its own progress value.
            if (event is ValidationLambda.UiEvent) activity.updateProgress(event.progress)
        }
    }
}
