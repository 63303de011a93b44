/*
 * Validates the pin when the code field's focus changes. Losing focus disables the confirm button
 * and returns the field to IDLE with no message. Gaining focus checks the entered text against the
 * view model's consecutive and repeated rules. A rejected pin sends an analytics event, disables
 * the button and shows the matching message from the loaded texts. An accepted pin enables the
 * button and is stored on the activity.
 */
package com.quanerex.android.activation.ui.createpin

import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.andesui.textfield.TextfieldFocusCallback
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState

class CodeChangeListener(private val activity: ActivationCreatePinActivity) : TextfieldFocusCallback {

    override fun onFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            activity.setConfirmButtonEnabled(false)
            activity.setPinFieldState(null, AndesTextfieldCodeState.IDLE)
        } else {
            (activity.binding.code.text)?.let { activityPin ->
                if (activity.viewModel.checkThatIsConsecutiveNumber(activityPin) ||
                    activity.viewModel.checkThatIsRepeatedNumber(activityPin)) {
                    // The path embeds the product name, so for product X the event path is
                    // /cards/X/unlock/set-pin/invalid_pin.
                    activity.data.value.let { productInfo ->
                        val pathAnalytics =
                            "/cards/${productInfo.product}/unlock/set-pin/invalid_pin"
                        sendEventTrack(activity, pathAnalytics, null)
                    }
                    activity.setConfirmButtonEnabled(false)
                    // Messages come from the loaded texts; if none are loaded yet, the field shows
                    // the error state with a null message.
                    if (activity.viewModel.checkThatIsRepeatedNumber(activityPin)) {
                        activity.setPinFieldState(
                            (activity.viewModel.textInformationLiveData.value as CreatePinState.TextInformationState?)?.createPinTextResponse?.validations?.validationRepeated,
                            AndesTextfieldCodeState.ERROR
                        )
                    }
                    // This check runs after the repeated check, so when both hold (a single digit,
                    // for example) the consecutive message is the one left showing; 1111 reaches
                    // only the repeated branch and 1234 only this one.
                    if (activity.viewModel.checkThatIsConsecutiveNumber(activityPin)) {
                        activity.binding.code.state =
                            AndesTextfieldCodeState.ERROR
                        activity.setPinFieldState(
                            (activity.viewModel.textInformationLiveData.value as CreatePinState.TextInformationState?)?.createPinTextResponse?.validations?.validationConsecutive,
                            AndesTextfieldCodeState.ERROR
                        )
                    }
                } else {
                    activity.setConfirmButtonEnabled(true)
                    // Only a pin that passed both checks is stored.
                    activity.pin = activityPin
                }
            }
        }
    }
}
