/*
 * Builds the challenge's MultipleOptionsViewModel for ViewModelProvider; a request for any other
 * class throws.
 */
package com.quanerex.android.remedy.challenges.multiple_options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.dtos.Challenge

class MultipleOptionsViewModelFactory(
    private val challengeReceived: Challenge,
) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom also accepts supertypes such as ViewModel itself, and the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(MultipleOptionsViewModel::class.java)) {
        MultipleOptionsViewModel(challengeReceived) as T
    } else {
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
