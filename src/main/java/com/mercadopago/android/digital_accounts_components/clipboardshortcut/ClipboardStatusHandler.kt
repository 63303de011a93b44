/*
 * Reacts to each ClipboardState update on behalf of one of two host objects; kind picks which one.
 * When kind is 0, context is treated as a ClipboardShortCut, and for any other kind as a
 * ClipboardShortCutData. For clipboard text, one feature flag decides the route. Either a transfer
 * init action is launched on an IO coroutine, or the host's viewModel is asked for a clipboard
 * response built with a strategy chosen by a second flag. The host's modalStatus becomes
 * REQUEST_SERVICE when a request starts, and NONE once a result, a miss or an empty clipboard
 * arrives. The two branches mirror each other except for the response type they request and the
 * result state they handle: ShowClipboardModal for kind 0, GetClipboardData otherwise.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut

import com.google.android.gms.internal.mlkit_vision_common.F3
import com.google.android.gms.internal.mlkit_vision_common.N3
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.core.mobileactions.TransferInitComponentAction
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ResponseType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.ClipboardStrategy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.impl.CardTokenizationClipboardModalInputStrategy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.impl.DefaultClipboardStrategy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.ClipboardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles clipboard states for a [ClipboardShortCut] when [kind] is 0,
 * otherwise for a [ClipboardShortCutData].
 */
class ClipboardStatusHandler(
    val context: Any,
    val kind: Int
) : Function1<ClipboardState, Unit> {

    /**
     * Called with each new state. Only the cases listed below act; any other state falls through
     * to an empty else.
     */
    override fun invoke(status: ClipboardState) {
        when (kind) {
            0 -> {
                // The unchecked cast throws ClassCastException if context is not a
                // ClipboardShortCut while kind is 0.
                val shortCut = context as ClipboardShortCut
                when (status) {
                    is ClipboardState.ClipboardData -> {
                        // Destructuring follows the component order of ClipboardData: the copied
                        // text, the matching rule, the callback and the earlier response.
                        val (text, rule, deeplink, response) = status
                        if (FeatureFlagChecker.isFeatureEnabled("is_clipboard_tic_enabled_android", false)) {
                            // The status is set before the action is launched, so the host is
                            // already marked as waiting when the request runs.
                            shortCut.modalStatus = ClipboardShortCut.LoadModalStatus.REQUEST_SERVICE
                            // The journey and flow ids go in meta, and the clipboard text goes
                            // under input.value with flow and type both set to "clipboard".
                            val transferInitComponentAction = TransferInitComponentAction(
                                meta = mapOf(
                                    "journey_id" to shortCut.journeyId,
                                    "flow_id" to shortCut.flowId
                                ),
                                data = N3.e(
                                    mapOf(
                                        "flow" to "clipboard",
                                        "input" to mapOf(
                                            "value" to text,
                                            "type" to "clipboard"
                                        )
                                    )
                                ),
                                isClipboardAction = true
                            )
                            val actionClient = ActionClient(shortCut.activity, true)
                            // A new IO scope is created for each state. launch returns at once,
                            // and executeTransferInitComponent receives the callback, text and
                            // host to finish the flow.
                            val scope = CoroutineScope(Dispatchers.IO)
                            scope.launch {
                                actionClient.executeTransferInitComponent(
                                    transferInitComponentAction,
                                    deeplink,text,shortCut)
                            }
                        } else {
                            // The default strategy is kept unless the PII flag is on and
                            // rule.shouldTokenize is exactly true; a null value counts as false.
                            var strategy: ClipboardStrategy = DefaultClipboardStrategy()
                            if (FeatureFlagChecker.isFeatureEnabled("is_clipboard_pii_enabled", false) && rule.shouldTokenize == true) {
                                strategy = CardTokenizationClipboardModalInputStrategy(shortCut.tokenizationUtils.cardTokenRegex, rule)
                            }
                            // If the host has no viewModel, no request is made and modalStatus is
                            // left unchanged.
                            shortCut.viewModel?.let {
                                shortCut.modalStatus = ClipboardShortCut.LoadModalStatus.REQUEST_SERVICE
                                // MODAL asks for a response meant to open a modal, and it arrives
                                // back later as ShowClipboardModal.
                                it.getClipboardResponse(
                                    clipboardText = text,
                                    flowId = shortCut.flowId,
                                    journeyID = shortCut.journeyId,
                                    responseType = ResponseType.MODAL,
                                    deeplink = deeplink,
                                    strategy = strategy,
                                    data = response
                                )
                            }
                        }
                    }

                    is ClipboardState.ShowClipboardModal -> {
                        // The callback receives the modal before the status is reset, so the host
                        // is still marked as waiting while the modal is handed over.
                        status.deeplink.invoke(status.modal)
                        shortCut.modalStatus = ClipboardShortCut.LoadModalStatus.NONE
                    }

                    is ClipboardState.MatchNotFound -> {
                        shortCut.modalStatus = ClipboardShortCut.LoadModalStatus.NONE
                        // A null argument tells the callback that no rule matched the text.
                        status.deeplink.invoke(null)
                    }

                    is ClipboardState.EmptyClipboard -> {
                        shortCut.modalStatus = ClipboardShortCut.LoadModalStatus.NONE
                        // Here the callback is nullable, so a missing callback means only the
                        // status is reset.
                        status.deeplink?.invoke(null)
                    }

                    is ClipboardState.ClearClipboard -> {
                        F3.b(shortCut.activity)
                        // The clear action is tracked with the state's extra data, but only when a
                        // viewModel exists.
                        shortCut.viewModel?.sendAppTrack("/clipboard/shortcut/clear", status.extraData)
                    }

                    else -> {
                        // Do nothing in the default case
                    }
                }
            }
            else -> {
                // Any kind other than 0 lands here, and the cast throws if context is not a
                // ClipboardShortCutData.
                val shortCutData = context as ClipboardShortCutData
                when (status) {
                    is ClipboardState.ClipboardData -> {
                        val (text, rule, deeplink, response) = status
                        if (FeatureFlagChecker.isFeatureEnabled("is_clipboard_tic_enabled_android", false)) {
                            shortCutData.modalStatus = ClipboardShortCutData.LoadModalStatus.REQUEST_SERVICE
                            val transferInitComponentAction = TransferInitComponentAction(
                                meta = mapOf(
                                    "journey_id" to shortCutData.journeyId,
                                    "flow_id" to shortCutData.flowId
                                ),
                                data = N3.e(
                                    mapOf(
                                        "flow" to "clipboard",
                                        "input" to mapOf(
                                            "value" to text,
                                            "type" to "clipboard"
                                        )
                                    )
                                ),
                                isClipboardAction = true
                            )
                            val actionClient = ActionClient(shortCutData.activity, true)
                            val scope = CoroutineScope(Dispatchers.IO)
                            scope.launch {
                                // Unlike the kind 0 branch, the ShortCutData host is passed here,
                                // so executeTransferInitComponent finishes the flow against that
                                // object.
                                actionClient.executeTransferInitComponent(
                                    transferInitComponentAction,
                                    deeplink,
                                    text,
                                    shortCutData
                                )
                            }
                        } else {
                            var strategy: ClipboardStrategy = DefaultClipboardStrategy()
                            if (FeatureFlagChecker.isFeatureEnabled("is_clipboard_pii_enabled", false) && rule.shouldTokenize == true) {
                                strategy = CardTokenizationClipboardModalInputStrategy(shortCutData.tokenizationUtils.cardTokenRegex, rule)
                            }
                            shortCutData.viewModel?.let {
                                shortCutData.modalStatus = ClipboardShortCutData.LoadModalStatus.REQUEST_SERVICE
                                it.getClipboardResponse(
                                    clipboardText = text,
                                    flowId = shortCutData.flowId,
                                    journeyID = shortCutData.journeyId,
                                    responseType = ResponseType.DATA,
                                    deeplink = deeplink,
                                    strategy = strategy,
                                    data = response
                                )
                            }
                        }
                    }

                    is ClipboardState.MatchNotFound -> {
                        shortCutData.modalStatus = ClipboardShortCutData.LoadModalStatus.NONE
                        status.deeplink.invoke(null)
                    }

                    is ClipboardState.EmptyClipboard -> {
                        shortCutData.modalStatus = ClipboardShortCutData.LoadModalStatus.NONE
                        status.deeplink?.invoke(null)
                    }

                    is ClipboardState.ClearClipboard -> {
                        F3.b(shortCutData.activity)
                        shortCutData.viewModel?.sendAppTrack("/clipboard/shortcut/clear", status.extraData)
                    }

                    is ClipboardState.GetClipboardData -> {
                        // The response is converted with toData and handed to the data callback,
                        // and only then is the status reset to NONE.
                        status.data(status.response.toData())
                        shortCutData.modalStatus = ClipboardShortCutData.LoadModalStatus.NONE
                    }

                    else -> {
                        // Do nothing in the default case
                    }
                }
            }
        }
    }
}
