/*
 * A zero-argument function object that builds one of two objects for an OpenAmountV2Activity,
 * chosen by kind: 0 yields a BusinessErrorFactory and any other value yields the amount view
 * model.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.SwitchingFunction1
import com.quanerex.android.instore.amountselection.di.AmountSelectionModule
import com.quanerex.android.instore.checkout.listeners.BusinessErrorFactory

class ManualLambda(val activity: OpenAmountV2Activity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Only 0 takes this branch, and every other value, negatives included, builds the view
            // model; the cast there throws ClassCastException if the module returns another type.
            0 -> BusinessErrorFactory(activity, null)
            else -> AmountSelectionModule.createAmountViewModel(
                activity,
                SwitchingFunction1(activity, activity.getAmountInputView(), 8)
            ) as OpenAmountV2ViewModel
        }
    }
}
