/*
 * Builds EmptyChallengeViewModel with the given challenge when ViewModelProvider asks for one.
 */
package com.quanerex.android.remedy.challenges.empty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.dtos.Challenge

class ChallengeViewModelFactory(private val challengeReceived: Challenge) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Asking for a class that EmptyChallengeViewModel cannot be assigned to throws
        // IllegalArgumentException instead of returning the wrong type.
        require(modelClass.isAssignableFrom(EmptyChallengeViewModel::class.java)) { "Unknown ViewModel class" }
        @Suppress("UNCHECKED_CAST")
        return EmptyChallengeViewModel(challengeReceived) as T
    }
}
