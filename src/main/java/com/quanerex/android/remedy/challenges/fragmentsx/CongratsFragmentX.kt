/*
 * Shows a congrats screen through StylizedFragmentX. It builds a ChallengeError from the congrats
 * value held in KycCongratsViewModel, which is shared with the activity.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.fragment.app.activityViewModels
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedy.mvvm.viewmodels.KycCongratsViewModel

internal class CongratsFragmentX : StylizedFragmentX() {
    private val viewModelDelegate: KycCongratsViewModel by activityViewModels()

    override fun getChallengeError(): ChallengeError {
        // Throws NullPointerException if the shared view model has no congrats value when this is
        // asked for.
        val challenge = viewModelDelegate.congrats.value!!
        return ChallengeError(
            challenge.title,
            challenge.description,
            challenge.icon,
            challenge.style,
            challenge.closeButton,
            challenge.primaryButton,
            challenge.secondaryButton,
            challenge.tertiaryButton,
            true
        )
    }

    companion object
}
