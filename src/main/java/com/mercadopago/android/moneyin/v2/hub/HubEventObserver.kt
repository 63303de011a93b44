/*
 * Handles each value it is invoked with, choosing behaviour by the caseIndex fixed at
 * construction. Index 0 reads the value as a HubStatus and drives the HubActivity's progress bar,
 * error screen, redirects, onboarding and content rendering. Any other index reads it as a tapped
 * Payment, which either refetches the hub or opens the payment's deeplink. All state lives on the
 * activity: its view model, binding and the startTime field that the tap guard reads and writes.
 */
package com.mercadopago.android.moneyin.v2.hub

import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.hub.model.Payment
import com.mercadopago.android.moneyin.v2.hub.viewmodel.HubViewModel.HubStatus

internal class HubEventObserver(private val activity: HubActivity, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(payment: Any?) {

        // Index 0 expects a nullable HubStatus, and every other index expects a non-null Payment;
        // a value of the wrong type makes the cast throw.
        when(caseIndex) {
            0 -> {
                val status = payment as HubStatus?
                HubActivity.siteTitles

                // A null status does nothing.
                status?.let { hubStatus ->
                    when (hubStatus) {
                        is HubStatus.Success -> {
                            // Runs HubActivityInitView in the activity's lifecycleScope, so this
                            // work is cancelled if the activity is destroyed; it uses the view
                            // model's current hubModel.
                            activity.lifecycleScope.launch(
                                block = HubActivityInitView(
                                    activity,
                                    activity.viewModel.hubModel,
                                    null
                                )
                            )
                        }

                        is HubStatus.Redirect -> {
                            // If the hub response has no redirect, the Redirect status is ignored.
                            if (activity.viewModel.hubResponse?.redirect != null) {
                                openDeeplink(
                                    activity,
                                    activity.viewModel.hubResponse?.redirect!!,
                                    HubFinishOrRefreshAction(activity, 1),
                                    HubErrorHandler(activity,4)
                                )
                            }
                        }

                        is HubStatus.Idle -> {
                            // Hides any earlier error screen before the progress bar shows, so a
                            // retry does not leave the old error visible.
                            activity.binding.errorViewContainer.visibility = View.GONE
                            activity.showProgressBar()

                        }

                        is HubStatus.ShowError -> {
                            activity.hideProgressBar()
                            // The error screen gets a HubFinishOrRefreshAction as its retry
                            // handler, and the container is made visible only after it is filled.
                            activity.errorReporter.showScreenError(
                                container = activity.binding.errorViewContainer,
                                code = hubStatus.code,
                                analyticsKey = HubActivity::class.java.simpleName,
                                error = hubStatus.error,
                                tryAgainAction = HubFinishOrRefreshAction(activity, 2)
                            )
                            activity.binding.errorViewContainer.setVisible(true)
                        }

                        is HubStatus.Onboarding -> {
                            // Opens the model's onboarding deeplink with no finish action; if
                            // there is no deeplink, nothing happens.
                            if (activity.viewModel.hubModel?.onboardingDeeplink != null) {
                                openDeeplink(
                                    activity,
                                    activity.viewModel.hubModel?.onboardingDeeplink!!,
                                    null,
                                    HubErrorHandler(activity, 5)
                                )
                            }

                        }
                    }
                }
            }
            else -> {
                payment as Payment
                if (payment.id.o("other")) {
                    // showAll stays false unless the deeplink carries show_all, and toBoolean is
                    // true only for "true" in any case; so show_all=true refetches with true,
                    // while show_all=1 or a missing parameter refetches with false.
                    var showAll = false
                    val deeplink = payment.deeplink
                    deeplink.let {
                        val uri = Uri.parse(it)
                        if (uri != null) {
                            showAll = uri.getQueryParameter("show_all")?.toBoolean() ?: false
                        }
                    }
                    HubActivity.siteTitles
                    activity.viewModel.fetchHub(showAll)
                } else {
                    // A payment with no deeplink ignores the tap.
                    payment.deeplink?.let {
                        HubActivity.siteTitles
                        // Ignore repeated taps within one second
                        if (SystemClock.elapsedRealtime() - activity.startTime >= 1000L) {
                            // The time is stored before the event is sent and the deeplink opens,
                            // so the next window counts from this accepted tap; for example, after
                            // a tap accepted at 5000 ms, a tap at 5600 ms is dropped and one at
                            // 6000 ms passes.
                            activity.startTime = SystemClock.elapsedRealtime()
                            activity.utilsHelper.sendEvent(
                                "/money_in/hub/select",
                                hashMapOf("payment_method_id" to payment.id.toString())
                            )
                            openDeeplink(
                                activity,
                                payment.deeplink!!,
                                null,
                                HubErrorHandler(activity,1)
                            )
                        }
                    }
                }
            }
        }
    }
}
