/*
 * Supplies CardListChallengeViewModel with its challenge. A requested class that is neither that
 * view model nor one of its supertypes is rejected with IllegalArgumentException.
 */
package com.quanerex.android.remedy.challenges.card_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.dtos.Challenge

internal class ChallengeViewModelFactory(
    private val challenge: Challenge
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CardListChallengeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CardListChallengeViewModel(challenge) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
