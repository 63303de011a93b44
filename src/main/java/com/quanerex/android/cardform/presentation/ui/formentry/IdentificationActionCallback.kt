/*
 * Performs one of three actions on the identification input, picked by the type fixed at
 * construction: 0 shows an error on the flagged field, 1 clears its text, and any other value
 * commits the typed number. It works only through the fragment's binding, view model and
 * preferences, so the fragment must be bound when it is invoked.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.tracks.model.TrackSteps
import com.quanerex.android.cardform.tracks.model.flow.FlowTrack
import com.quanerex.android.cardform.tracks.model.identification.IdentificationInvalidTrack
import com.quanerex.android.cardform.tracks.model.identification.IdentificationValidTrack

@SuppressWarnings("LongMethod")
internal class IdentificationActionCallback(
    private val fragment: IdentificationInputFragment,
    private val type: Int
) : Function0<Unit> {

    override fun invoke() {
        when (type) {
            0 -> {
                // With the feature off, null is shown instead of a message built from the field's
                // error type and the loaded identification types.
                if (CardFormFeatures.isNewEndpointEnabled()) {
                    val errorMessage = fragment.viewModel.getMessageError(
                        fragment.binding.flagged.errorType,
                        fragment.viewModel.identificationTypesLiveData.value
                    )
                    fragment.binding.flagged.showErrorMessage(errorMessage)
                } else {
                    fragment.binding.flagged.showErrorMessage(null)
                }
            }
            1 -> {
                fragment.binding.flagged.setText("")
            }
            else -> {
                val number = fragment.binding.flagged.text
                fragment.viewModel.apply {
                    // The stored id and number are what IdentificationCallback reads back to
                    // autofill this step on a later initial state.
                    if (fragment.inputValid) {
                        updateCardStepInfo(cardStepValue.copy(identificationNumber = number))
                        fragment.preferences?.sharedPreferences?.edit()
                            ?.putString("id", cardStepValue.identificationId)
                            ?.apply()
                        tracker.trackEvent(IdentificationValidTrack())
                        tracker.trackEvent(FlowTrack(TrackSteps.IDENTIFICATION.type))
                        fragment.preferences?.sharedPreferences?.edit()
                            ?.putString("number", number)
                            ?.apply()
                    } else {
                        tracker.trackEvent(IdentificationInvalidTrack())
                        // An invalid number is tracked and the step is left without touching the
                        // card step or the preferences.
                        fragment.onStepExit()
                    }
                }
            }
        }
    }
}
