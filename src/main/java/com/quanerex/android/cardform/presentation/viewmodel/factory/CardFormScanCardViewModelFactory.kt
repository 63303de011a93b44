/*
 * Builds the scan-card view model from the shared container, whatever class is requested.
 */
package com.quanerex.android.cardform.presentation.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.presentation.viewmodel.scanner.CardFormScanCardViewModel

class CardFormScanCardViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = CardFormContainer.getInstance()
        // Both modules are read with !!, so the container must hold them before this runs, or
        // creation throws.
        return CardFormScanCardViewModel(
                container.repositoryModule!!.installmentsUseCase,
                container.flowModule!!.tracker
        ) as T
    }
}
