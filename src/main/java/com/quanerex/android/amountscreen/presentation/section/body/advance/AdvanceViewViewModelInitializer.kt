/*
 * Supplies AdvanceView's lazy view model by reading the section slot without creating a model, so
 * it yields null until the screen initializer has stored one.
 */
package com.quanerex.android.amountscreen.presentation.section.body.advance

import com.quanerex.android.amountscreen.di.Dependencies
import com.quanerex.android.amountscreen.presentation.section.AmountScreenViewModel

internal object AdvanceViewViewModelInitializer : () -> AmountScreenViewModel? {

    override fun invoke(): AmountScreenViewModel? = Dependencies.getInstance().section
}
