/*
 * Builds and dispatches the bad tap error modal for the card reader view model. The bad tap state
 * is enabled first, then a modal state is built. That state carries a default try action and one
 * custom button wired to a secondary action. It is handed to the error handler together with the
 * triggering event.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.quanerex.android.mpoc.datasource.model.MpocUiEventUpdate
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorModalIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorActionButton
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorPrimaryStyle
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorSecondaryStyle
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.BadTapEnableIntent
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

/**
 * Signals the bad tap state and shows the bad tap error modal for the given event.
 */
internal fun CardReaderViewModel.showBadTapModal(event: MpocUiEventUpdate) {
    // Enables the bad tap state before the modal is built and dispatched, so within this call that
    // state is always set first.
    processIntent(BadTapEnableIntent)
    // The default try action and the single custom button both come from actions built on this
    // view model, and the button reuses the shield-not-connected primary action text.
    val errorModal =
        ErrorModalState(
            title = CalculatorStrings.ttp_bad_tap_title,
            message = CalculatorStrings.ttp_bad_tap_subtitle,
            primaryButtonStyle = ErrorPrimaryStyle,
            secondaryButtonStyle = ErrorSecondaryStyle,
            doTryDefaultAction = this@showBadTapModal.badTapModalAction(this),
            customActionButtons =
                listOf(
                    ErrorActionButton(
                        buttonText = CalculatorStrings.ttp_shield_not_connected_action_primary,
                        action = this@showBadTapModal.badTapModalSecondaryAction(this),
                    ),
                ),
        )
    // The event travels with the modal state, so the error handler receives both in one intent.
    handleErrorIntent(
        ErrorModalIntent(
            errorModalState = errorModal,
            event = event,
        ),
    )
}
