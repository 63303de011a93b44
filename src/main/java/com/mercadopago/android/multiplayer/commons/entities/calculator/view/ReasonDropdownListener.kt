/*
 * Handles a selection in a reasons dropdown by mapping the chosen position to a Reason from the
 * HiddenAmountSetup. The Reason is stored as the activity's reason and then passed to
 * onReasonSelected.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.HiddenAmountSetup
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Reason

class ReasonDropdownListener(
    val amountInfo: HiddenAmountSetup,
    val activity: AbstractUnifiedCalculatorActivity<BaseViewModel>) : com.quanerex.android.andesui.dropdown.utils.a {

    override fun E2(andesDropDown: com.quanerex.android.andesui.list.utils.g, position: Int) {
        val activity = this.activity
        val infoReasons = amountInfo.reasons
        var item = infoReasons?.getOrNull(position)
        // A null reasons list or an out-of-range position yields a new default Reason, so the
        // activity always receives a non-null object.
        if (item == null) {
            item = Reason()
        }
        activity.reason = item
        activity.onReasonSelected(item)
    }
}
