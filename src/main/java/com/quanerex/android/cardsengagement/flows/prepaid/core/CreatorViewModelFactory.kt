/*
 * Builds each requested ViewModel by calling the creator lambda and casting its result to the
 * requested type.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreatorViewModelFactory(val creator: () -> Any?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
