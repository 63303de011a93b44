/*
 * Recycler row that shows a RealEstatesView for a MerchRealStateModel item. bind casts the item
 * and hands it to a MerchRealStateBinder, which calls back into updateRealStateId on this same
 * holder. The outer container layout is the view reported for tracking.
 */
package com.quanerex.android.discounts.payers.home.view.items.merch_real_state

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.merch_real_state.MerchRealStateModel
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView

internal class MerchRealStateViewHolder(view: View) :
    ItemViewHolder(view),
    MerchRealStateContract {

    private val binder = MerchRealStateBinder(this)

    private val container: ConstraintLayout = view.findViewById(R.id.discounts_payers_merch_real_state_container)

    private val realEstatesView: RealEstatesView =
        view.findViewById(R.id.discounts_payers_merch_real_state_view)

    override fun bind(item: ItemModel) {
        // This is an unchecked cast, so an item of any other type throws ClassCastException; this
        // holder must only receive MerchRealStateModel items.
        val realStateModel = item as MerchRealStateModel
        binder.bindModel(realStateModel)
    }

    override fun updateRealStateId(id: String) {
        realEstatesView.run {
            visibility = View.VISIBLE
            setRealEstateId(id)
        }
    }

    override fun getTrackedView(): View = container
}
