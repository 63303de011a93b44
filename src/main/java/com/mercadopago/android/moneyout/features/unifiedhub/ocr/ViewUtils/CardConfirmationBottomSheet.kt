/*
 * Reacts to a confirmation bottom sheet's callbacks. a() clears the text field's helper, sets it
 * to IDLE and re-enables the confirm button. i() and q() send the show and close analytics events
 * taken from the FormResponse model, and q() also assigns null to the sheet's d1 after tracking.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.maskTextField.b
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerImpl
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.buildTrack
import com.mercadopago.android.moneyout.databinding.CardConfirmationBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

class CardConfirmationBottomSheet(
    private val andesBottomSheet: AndesBottomSheet,
    private val binding: CardConfirmationBottomSheetBinding,
    private val onSuccessValidation: (String) -> Unit,
    private val model: FormResponse.ImageConfirmationBottomSheet
) : b, i {

    /**
     * Assigned from outside; while it is null, a() only resets the text field.
     */
    var confirmButton: AndesButton? = null
    var expanded = false

    /**
     * Fetched from the shared TrackHandlerImpl instance the first time an event is sent.
     */
    private val trackHandler: TrackHandler by lazy {
        TrackHandlerImpl.getInstance()
    }

    override fun a(text: String) {
        binding.confirmationTextfield.apply {
            helper = ""
            state = AndesTextfieldState.IDLE
        }
        confirmButton?.isEnabled = true
    }

    /**
     * Sends nothing when the track or its action is null; extraData is passed through as is and
     * may be null.
     */
    private fun trackEvent(model: Track?) {
        val action = model?.action
        if (action != null) {
            trackHandler.track(
                buildTrack(
                    action,
                    model?.extraData
                )
            )
        }
    }

    override fun i() {
        trackEvent(model.showedTrack)
    }

    override fun q() {
        trackEvent(model.closedTrack)
        andesBottomSheet.d1 = null
    }

    override fun B() {
    }

    override fun f3() {
    }
}
