/*
 * Holds the use case module and tracker. lazyPresenter runs a ThunkDispatcher built with this
 * module on first read.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.dalleza.android.carddrawer.model.ThunkDispatcher

class PresentationModule2(
    val useCaseModule: UseCaseModule2,
    val tracker: AmountScreenTracker
) {

    val lazyPresenter = lazy(ThunkDispatcher(this, 26))
}
