/*
 * Applies a loaded PosResponse to the store selection screen passed to invoke, either replacing
 * what it shows or appending the stores to its adapter.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter

import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse

// step 0 and 1 act on the ISP store screen, 2 and 3 on the mPOS one; 0 and 3 append the stores to the list
class StoreSelectionViewAction(val response: PosResponse, val step: Int) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (step) {
            // With no adapter the let block is skipped and nothing changes.
            0 -> (p as StoreSelectionActivity).storesAdapter?.let {
                // The size is read before addAll so that the notified range covers only the new
                // rows: 20 stored plus 5 new notifies rows 20 to 24.
                val insertionIdx = it.storeList.size
                it.storeList.addAll(response.stores)
                it.notifyItemRangeInserted(insertionIdx, response.stores.size)
            }
            1 -> (p as StoreSelectionActivity).showStores(response)
            2 -> (p as com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity).showStores(response)
            else -> (p as com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity).storesAdapter?.let {
                val insertionIdx = it.storeList.size
                it.storeList.addAll(response.stores)
                it.notifyItemRangeInserted(insertionIdx, response.stores.size)
            }
        }
    }
}
