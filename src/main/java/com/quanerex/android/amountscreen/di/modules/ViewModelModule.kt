/*
 * Lazily builds the single AmountScreenViewModel from the fetch and validation use cases and the
 * supplied tracker.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.di.viewmodel.AmountScreenViewModel

internal class ViewModelModule(private val useCaseModule: UseCaseModule, private val tracker: AmountScreenTracker) {

    /**
     * The value is the view model itself, created once and returned on every later .value read.
     */
    val amountScreenViewModelFactory = lazy {
        AmountScreenViewModel(
            useCaseModule.fetchScreenConfiguration.value,
            useCaseModule.validateData.value,
            tracker)
    }

}
