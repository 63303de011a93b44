/*
 * Builds the tap view model from the shared container's tracker and a BaseTteData made from the
 * given CardForm's fields, then returns it cast to the requested class.
 */
package com.quanerex.android.cardform.presentation.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.presentation.model.BaseTteData
import com.quanerex.android.cardform.presentation.viewmodel.tap.CardFormTapToEverythingViewModel

class CardFormTapToEverythingViewModelFactory(private val cardForm: CardForm) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = CardFormContainer.getInstance()
        // flowModule must be set or the !! throws. A missing productId becomes an empty string,
        // and the other fields pass through as they are, including null items when cardInfo is
        // null.
        val viewModel = CardFormTapToEverythingViewModel(container.flowModule!!.tracker,
            BaseTteData(
                cardForm.productId ?: "",
                cardForm.flowId,
                cardForm.excludedPayment,
                cardForm.cardInfo?.items,
                cardForm.allowThirdPartyCard,
                cardForm.activateCard,
                cardForm.publicKey
            )
        )
        // The requested class is never checked, so the cast holds only while callers ask for this
        // view model.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
