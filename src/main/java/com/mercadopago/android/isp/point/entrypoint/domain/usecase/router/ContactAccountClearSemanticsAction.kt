/*
 * Implements a one-argument function whose behaviour depends on the kind code. Kind 0 turns a
 * flow's reported state into a routing result and hands it to a callback adapter. Kinds 1 and 3
 * give a profile entity button semantics with share and optional delete actions. Kind 2 gives
 * button semantics with an enabled or disabled state description. Any other kind forwards to the
 * congrats view model's hardware-button handler. Each kind reads the four fields as different
 * types, so a kind paired with the wrong field values fails with a ClassCastException only when
 * invoked.
 */
package com.mercadopago.android.isp.point.entrypoint.domain.usecase.router

import android.content.Context
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.quanerex.android.nfcpayments.flows.core.error.ErrorRetryAction
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.CallbackAdapter
import com.mercadopago.android.isp.point.commons.contracts.flow.DeeplinkFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.ErrorFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowEngineData
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowNoneState
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowState
import com.mercadopago.android.isp.point.commons.contracts.flow.FtuFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.KycFlow
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenAction
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse as BottomSheetProfileResponse
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedViewModel

/**
 * Runs one of several lambda bodies, selected by [kind], over the captured values.
 */
class ContactAccountClearSemanticsAction(
    val flag: Boolean,
    val subject: Any?,
    val primary: Any?,
    val secondary: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor, with the share callback as primary and
     * the delete callback as secondary; the caller chooses the kind.
     */
    constructor(subject: Any?, flag: Boolean, onShare: Function1<*, *>, onDelete: Function0<*>, kind: Int) :
        this(flag, subject, onShare, onDelete, kind)

    /**
     * Always builds kind 2, storing the label in subject, the value in primary and the optional
     * map in secondary.
     */
    constructor(label: String, value: String, stateDescriptions: HashMap<String, String>?, flag: Boolean) :
        this(flag, label, value, stateDescriptions, 2)

    /**
     * Every numbered branch returns Unit. The else branch returns whatever onHardwareButtonPressed
     * produces. The expected input type is fixed by kind.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = input as FlowState
                val flow = primary as FlowDescriptor
                // Example: a done state with flag false and an inactive flow that needs UIF gives
                // KycFlow with the initiative deeplink. A none state gives ErrorFlow whatever the
                // flag is.
                val result = when (state) {
                    is FlowDoneState -> {
                        // The flag is RouterUseCase's isGoingBack. When it is true, the active and
                        // compliance checks are skipped and the flow engine is used directly.
                        if (!flag) {
                            val routerUseCase = subject as RouterUseCase
                            // takeIf keeps the FtuFlow only when flow.active is true. In that case
                            // compliance is never consulted and no view is tracked.
                            FtuFlow(flow.flowClass)
                                .takeIf { flow.active }
                                ?: run {
                                    val complianceUseCase = routerUseCase.complianceUseCase
                                    val onBoardingModel = complianceUseCase.onBoardingModel
                                    val analytics = complianceUseCase.analytics
                                    // The UIF check comes before onboarding. Each of these two
                                    // outcomes tracks its view, tagged with flow.name, before
                                    // choosing the result.
                                    if (onBoardingModel.mustShowUIf()) {
                                        analytics.trackPaymentViewMethodKYC(flow.name).trackView()
                                        KycFlow(onBoardingModel.uifInitiative.deeplink)
                                    } else if (onBoardingModel.mustShowOnBoarding(false)) {
                                        analytics.trackPaymentViewOnboarding(flow.name).trackView()
                                        DeeplinkFlow(flow.tag)
                                    } else {
                                        // Reached when neither compliance screen is required.
                                        FlowEngineData(flow.id)
                                    }
                                }
                        } else {
                            FlowEngineData(flow.id)
                        }
                    }
                    is FlowNoneState -> ErrorFlow(flow.entryClass)
                }
                (secondary as CallbackAdapter).invoke(result)
                return Unit
            }
            1 -> {
                val semantics = input as SemanticsPropertyReceiver
                val entity = subject as ProfileResponse.Entity
                // A null description becomes an empty string, so contentDescription is always
                // assigned.
                semantics.contentDescription = entity.description ?: ""
                semantics.role = Role.Button
                val onShare = primary as Function1<*, *>
                val onDelete = secondary as Function0<*>
                val actions = ArrayList<CustomAccessibilityAction>()
                val entityActions = entity.entityActions
                val shareDescription = entityActions?.share?.description ?: ""
                // The share action is always added, even when entityActions is null, in which case
                // its label is empty.
                actions.add(CustomAccessibilityAction(shareDescription, ReviewAndConfirmAction(onShare, entityActions, 16)))
                // The flag decides whether a delete action is offered. When it is false, the list
                // holds only the share action.
                if (flag) {
                    val deleteDescription = entityActions?.delete?.description ?: ""
                    actions.add(CustomAccessibilityAction(deleteDescription, ErrorScreenAction(18, onDelete)))
                }
                // Replaces any earlier custom actions with this list of one or two.
                semantics.customActions = actions
                return Unit
            }
            2 -> {
                val semantics = input as SemanticsPropertyReceiver
                semantics.role = Role.Button
                // Example: subject "Label" and primary "Value" give the description "Label Value".
                semantics.contentDescription = (subject as String) + " " + (primary as String)
                @Suppress("UNCHECKED_CAST")
                val stateDescriptions = secondary as HashMap<String, String>?
                val state = if (flag) {
                    stateDescriptions?.get("state_enable") ?: ""
                } else {
                    stateDescriptions?.get("state_disable") ?: ""
                }
                semantics.stateDescription = state
                return Unit
            }
            // Mirrors kind 1 for the bottom-sheet entity type but uses different action classes
            // and codes. The delete action again depends on the flag.
            3 -> {
                val semantics = input as SemanticsPropertyReceiver
                val entity = subject as BottomSheetProfileResponse.Entity
                semantics.contentDescription = entity.description ?: ""
                semantics.role = Role.Button
                val onShare = primary as Function1<*, *>
                val onDelete = secondary as Function0<*>
                val actions = ArrayList<CustomAccessibilityAction>()
                val entityActions = entity.entityActions
                val shareDescription = entityActions?.share?.description ?: ""
                actions.add(CustomAccessibilityAction(shareDescription, ReviewAndConfirmAction(onShare, entityActions, 4)))
                if (flag) {
                    val deleteDescription = entityActions?.delete?.description ?: ""
                    actions.add(CustomAccessibilityAction(deleteDescription, ErrorRetryAction(29, onDelete)))
                }
                semantics.customActions = actions
                return Unit
            }
            else -> {
                // Covers every kind other than 0 to 3, and the input must be a String. The fields
                // are passed positionally as view model, handler and context.
                return CongratsUnifiedViewModel.onHardwareButtonPressed(
                    flag,
                    subject as CongratsUnifiedViewModel,
                    primary as HardwareButtonHandler,
                    secondary as Context,
                    input as String
                )
            }
        }
    }
}
