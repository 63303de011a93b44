/*
 * Builds an AbstractAmountViewModel for a given AmountInteractor, pairing it with the tracker and
 * context supplied at construction. Each call creates a fresh TipSelectionDomain and requests a
 * TimeHelper from MeasureFlowTimeModule using the stored context, so no domain state is shared
 * between view models built here.
 */
package com.quanerex.android.instore.amountselection.di

import android.content.Context
import com.quanerex.android.instore.amountselection.interactor.AmountInteractor
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.amountselection.ui.AmountTracker
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.measureflowtime.helpers.TimeHelper
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain

internal class AbstractAmountViewModelFactory(
    private val tracker: AmountTracker,
    private val context: Context): (AmountInteractor) -> AbstractAmountViewModel {
    override fun invoke(interactor: AmountInteractor): AbstractAmountViewModel {
        val domain = TipSelectionDomain()
        val repository: TimeHelper = MeasureFlowTimeModule.provideTimeHelper(context)
        return AbstractAmountViewModel(interactor, domain, tracker, repository)
    }
}
