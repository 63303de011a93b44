/*
 * Passes the component id from a MerchRealStateModel to a MerchRealStateContract view, so the view
 * holder holds no model-reading logic.
 */
package com.quanerex.android.discounts.payers.home.view.items.merch_real_state

import com.quanerex.android.discounts.payers.home.domain.models.items.merch_real_state.MerchRealStateModel

internal class MerchRealStateBinder(
    private val view: MerchRealStateContract
) {
    fun bindModel(model: MerchRealStateModel) {
        view.updateRealStateId(model.idComponent)
    }
}
