/*
 * Reacts to a failed card-number check, with kind fixing the behaviour when the instance is built.
 * Both kinds first record a BinInvalidTrack on the view model's tracker. When the new-endpoint
 * feature is on, both then call the fragment's showError with INVALID_FIELD. Otherwise kind 0
 * shows the incoming error message on the flagged field, and any other kind ignores the value and
 * calls onStepExit.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.presentation.model.ErrorType
import com.quanerex.android.cardform.presentation.viewmodel.InputFormViewModel
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.model.bin.BinInvalidTrack

/**
 * CardNumberInputCallback builds kind 0 as the BIN check's error handler and kind 1 as the Luhn
 * check's, so the value passed in is that validation's errorMessage().
 */
class CardNumberErrorCallback(val model: InputFormViewModel, val fragment: CardNumberInputFragment, kind: Int) : (Any?) -> Unit {

    val kind: Int

    init {
        this.kind = kind
    }

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                // A null or non-String value makes this cast throw. The message is only used on
                // the older path below.
                val error = value as String
                val tracker = this.model.getTracker()
                val binInvalidTrack = BinInvalidTrack()
                (tracker as CardFormTracker).trackEvent(binInvalidTrack)
                val featureEnabled = CardFormFeatures.isNewEndpointEnabled()
                if (featureEnabled) {
                    this.fragment.showError(ErrorType.INVALID_FIELD)
                } else {
                    this.fragment.getBinding().flagged.showErrorMessage(error)
                }
            }
            else -> {
                val tracker = this.model.getTracker()
                val binInvalidTrack = BinInvalidTrack()
                (tracker as CardFormTracker).trackEvent(binInvalidTrack)
                val featureEnabled = CardFormFeatures.isNewEndpointEnabled()
                if (featureEnabled) {
                    this.fragment.showError(ErrorType.INVALID_FIELD)
                } else {
                    this.fragment.onStepExit()
                }
            }
        }
        return Unit
    }

}
