/*
 * Turns each one-off WaitingEvent from the waiting screen's view model into an action on the
 * hosting ISOnWaitingScreenActivity. Depending on the event, it finishes the activity, opens a
 * deep link, starts the lazy payment flow, or launches the add-card screen for a result. The
 * activity collects its effects flow with this collector, so emit runs on that collecting
 * coroutine and every branch calls activity members directly.
 */
package com.quanerex.android.instore.presentation.activities

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.presentation.utils.DeepLinkIntents
import com.quanerex.android.instore.presentation.utils.ISIntentParam
import com.quanerex.android.instore.presentation.viewmodels.waiting.FinishEffect
import com.quanerex.android.instore.presentation.viewmodels.waiting.LaunchDeeplink
import com.quanerex.android.instore.presentation.viewmodels.waiting.LaunchOnWaitingDeeplink
import com.quanerex.android.instore.presentation.viewmodels.waiting.ManageError
import com.quanerex.android.instore.presentation.viewmodels.waiting.NavigateAddCard
import com.quanerex.android.instore.presentation.viewmodels.waiting.StartCheckout
import com.quanerex.android.instore.presentation.viewmodels.waiting.WaitingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val activity: ISOnWaitingScreenActivity) : FlowCollector<WaitingEvent> {
    override suspend fun emit(value: WaitingEvent) {
        when (value) {
            FinishEffect -> activity.finish()
            is LaunchDeeplink -> {
                val params = value.intentParams
                activity.openDeeplink(params)
            }
            is LaunchOnWaitingDeeplink -> {
                val onWaitingResponse = value.onWaitingResponse
                // Both extras are stored as Serializable under fixed keys, so the receiving screen
                // must read them back with these same key strings.
                val bundle = Bundle().apply {
                    putSerializable("additional_info", onWaitingResponse.additionalInfo)
                    putSerializable("tracking_info", onWaitingResponse.trackingInfo)
                }
                // FLAG_ACTIVITY_FORWARD_RESULT sends the launched screen's result to whoever
                // started this activity, not back here.
                val intentParam = ISIntentParam(
                    onWaitingResponse.deepLink,
                    bundle,
                    listOf(Intent.FLAG_ACTIVITY_FORWARD_RESULT),
                    false
                )
                activity.openDeeplink(intentParam)
            }
            is StartCheckout -> try {
                // Because of the safe call, nothing is launched and no error is reported when the
                // activity has no PXComponent.
                value.onWaitingResponse.let { onWaitingResponse ->
                    activity.getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(
                        onWaitingResponse.checkoutData,
                        onWaitingResponse.trackingInfo,
                        onWaitingResponse.externalConfiguration
                    )
                }
            } catch (throwable: Throwable) {
                // Any throwable from the launch becomes a view model action instead of propagating
                // out of emit and ending the effect collection.
                activity.viewModel.process(ManageError(throwable))
            }
            is NavigateAddCard -> {
                val intent = DeepLinkIntents.resolveDeepLinkIntent(
                    activity,
                    value.deepLink
                )
                // Launching through the activity's registered launcher routes the add-card result
                // to its ActivityResultHandler.
                activity.launcher.launch(intent)
            }
        }
    }
}
