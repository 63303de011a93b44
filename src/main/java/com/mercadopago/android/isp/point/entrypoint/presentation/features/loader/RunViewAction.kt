/*
 * Runs one of three loader screen actions on a LoaderView, chosen by the integer branch and with
 * the untyped argument cast to what that branch expects. Branch 0 shows the error for a
 * descriptor's entry class. Branch 1 checks A4.b and collaborator scopes before starting the
 * configured flow, and any other branch turns an error message into an ErrorStateRunnable. Every
 * branch casts the view to LoaderActivity, so a mismatched view or argument throws
 * ClassCastException.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader

import android.content.Intent

import com.google.android.gms.internal.mlkit_vision_face.A4
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowData2
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowInitializer2
import com.mercadopago.android.isp.point.commons.utils.extensions.prefetchAnimationsFromODR
import com.mercadopago.android.isp.point.commons.utils.extensions.prefetchImagesFromODR
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
import com.mercadopago.android.isp.point.commons.presentation.extensions.startWithExtras
import com.mercadopago.android.isp.point.entrypoint.presentation.features.payment.PaymentActivity
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RunViewAction(private val argument: Any?, private val branch: Int) : Function1<LoaderView, Unit> {
    override fun invoke(view: LoaderView) {
        when (branch) {
            0 -> {
                val entryClass = (argument as FlowDescriptor).entryClass

                val activity = view as LoaderActivity

                // Each call creates a new CoroutineScope on the main dispatcher, so the launched
                // showErrorSuspend is not cancelled along with the activity or the presenter.
                CoroutineScope(Dispatchers.Main).launch {
                    activity.showErrorSuspend(entryClass)
                }
            }

            1 -> {
                val activity = view as LoaderActivity
                // The result of A4.b is read once and drives both the layout choice and whether
                // any flow work runs; when it is false, only the network error refresh layout is
                // shown.
                val isConnected = A4.b(activity.applicationContext)
                if (isConnected) {
                    activity.showProgressLayout()
                } else {
                    activity.showNetworkErrorRefreshLayout()
                }
                if (isConnected) {
                    val presenter = argument as LoaderPresenter
                    val sellerRepository = presenter.useCase.shieldUseCase.sellerRepository
                    val sellerFlow = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
                    // Each seller flow maps to the scopes it needs: point, qr and ttp check
                    // collect_on_site, and share_social checks collect_link. Null or any unlisted
                    // value checks all three of collect_on_site, mp_request_money and mp_tools.
                    val hasMissingScope: Boolean = when (sellerFlow) {
                        null -> CollaboratorScopes.hasMissingScope(
                            "collect_on_site",
                            "mp_request_money",
                            "mp_tools"
                        )
                        "point" -> CollaboratorScopes.hasMissingScope("collect_on_site")
                        "qr" -> CollaboratorScopes.hasMissingScope("collect_on_site")
                        "share_social" -> CollaboratorScopes.hasMissingScope("collect_link")
                        "ttp" -> CollaboratorScopes.hasMissingScope("collect_on_site")
                        else -> CollaboratorScopes.hasMissingScope(
                            "collect_on_site",
                            "mp_request_money",
                            "mp_tools"
                        )
                    }
                    if (hasMissingScope) {
                        // With a missing scope, the shield behaviour is shown and resumed instead
                        // of any flow starting; if behaviourCollection is null or lacks that
                        // behaviour, nothing visible happens.
                        activity.behaviourCollection?.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.apply {
                            setShowShield(true)
                            onResume()
                        }
                    } else {
                        val flow = presenter.useCase.flow
                        // The type checks run in order, so a flow implementing several of these
                        // types takes the first match, and a flow matching none throws
                        // NoWhenBranchMatchedException.
                        when {
                            flow is FlowDescriptor -> flow.apply {
                                prefetchAnimationsFromODR(secondaryItems)
                                prefetchImagesFromODR(primaryItems)
                                val analytics = presenter.loaderStringWrapper
                                // Traffic data left over from the complement app modal is discarded
                                if (analytics.utmMedium != "modal-app-complemento") {
                                    // For example, an incoming email medium with a stored
                                    // modal-app-complemento medium clears the stored data, an
                                    // incoming email with a stored social medium keeps it, and an
                                    // incoming modal-app-complemento always clears.
                                    val trafficMedium =
                                        presenter.trafficRepository.trafficData?.utmParams?.utmMedium
                                    if (trafficMedium == "modal-app-complemento") {
                                        presenter.clearTrafficData()
                                    }
                                } else {
                                    presenter.clearTrafficData()
                                }
                                // Clearing happens before the new UTM and fragment data are saved,
                                // and start runs last with a handler bound to this descriptor, so
                                // the flow's later status returns to the presenter.
                                presenter.saveUtmData(analytics.utmSource, analytics.utmMedium, analytics.utmCampaign)
                                presenter.saveFragmentData(analytics.screenName)
                                start(LoaderStatusHandler(presenter, this))
                            }
                            flow is FlowInitializer2 -> flow.apply {
                                prefetchAnimationsFromODR(secondaryItems)
                                prefetchImagesFromODR(primaryItems)
                                activity.startWithExtras(
                                    Intent(
                                        activity,
                                        PaymentActivity::class.java
                                    ), true
                                )
                                // overridePendingTransition(0, 0) removes the animations of the
                                // transition just started; it runs only when the flag check,
                                // called with false as its second argument, returns true.
                                if (FeatureFlagChecker.isFeatureEnabled(
                                        "is_mpos_override_transition_enabled",
                                        false
                                    )
                                ) {
                                    activity.overridePendingTransition(0, 0)
                                }
                            }
                            flow is FlowData2 -> flow.apply {
                                var deeplink: String = data
                                val screenName = (activity.presenter as LoaderPresenter).loaderStringWrapper.screenName
                                if (screenName != null) {
                                    deeplink = deeplink + '&' + screenName
                                }
                                activity.openDeeplink(deeplink, true)
                                if (FeatureFlagChecker.isFeatureEnabled(
                                        "is_mpos_override_transition_enabled",
                                        false
                                    )
                                ) {
                                    activity.overridePendingTransition(0, 0)
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            else -> {
                // The nullable cast lets null through to the else branch. Only the two exact
                // Unauthorized messages build ErrorStateRunnable with 0, and every other message
                // builds it with 1, both posted to the UI thread.
                val message = argument as String?
                if (message == "Unauthorized financingCosts" || message == "Unauthorized IdentificationType") {
                    val activity = view as LoaderActivity

                    activity.runOnUiThread(ErrorStateRunnable(activity, 0))
                } else {
                    val activity = view as LoaderActivity

                    activity.runOnUiThread(ErrorStateRunnable(activity, 1))
                }
            }
        }
    }
}
