/*
 * Holds the bottom sheet, its binding, the success callback and the form model that
 * ActionClickListener reads when a button is tapped. a(text) resets the card-number field's helper
 * and state, and re-enables the button that a failed check disabled. Tracks from the model go
 * through sendTrack, which builds a money-out track and passes it to a handler created lazily.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.BottomSheetCardConfirmationBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.ScreenDependencyFactory

class ImageConfirmationBottomSheetHandler(
    val andesBottomSheet: AndesBottomSheet,
    val binding: BottomSheetCardConfirmationBinding,
    val onSuccessValidation: (String) -> Unit,
    val model: FormResponse.ImageConfirmationBottomSheet
) : TextFieldMaskWatcher.OnTextChange, i {
    var hasError: Boolean = false
    var button: AndesButton? = null
    /**
     * Built on the first sendTrack call that has an action, not when the handler is constructed.
     */
    val trackHandler: TrackListener by lazy {
        ScreenDependencyFactory().trackHandler
    }

    override fun Y2() {
    }

    override fun a(text: String) {
        binding.moneyoutAndestextfieldCardNumbers.helper = ""
        binding.moneyoutAndestextfieldCardNumbers.state = AndesTextfieldState.IDLE
        button?.isEnabled = true
    }

    fun sendTrack(track: Track?) {
        val trackEvent = track?.action
        val consequences = track?.extraData
        // A track with no action is dropped without notice; extraData may still be null and is
        // passed as it is.
        if (trackEvent != null) {
            val newTrack = TrackBuilders.createMoneyOutTrack(trackEvent, consequences)
            trackHandler.handleTrack(newTrack)
        }
    }

    override fun h() {
        sendTrack(model.showedTrack)
    }

    /**
     * The closed track is sent before b1 is set to null.
     */
    override fun l() {
        sendTrack(model.closedTrack)
        andesBottomSheet.b1 = null
    }

    override fun v() {
    }

    companion object
}
