/*
 * State holding a LiveData of unspecified element type, exposed as a CongratsContract.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback

import androidx.lifecycle.LiveData
import com.quanerex.android.acquisition.commons.clean.presentation.CongratsContract

data class UiState(
    val dataPage: LiveData<*>
) : CongratsContract
