/*
 * Builds the home-section view holder for real estates. It inflates the
 * merch_realestates_mprealestates_item layout, binds it to RealEstatesMPItemBinding and wraps that
 * binding in a RealEstateViewHolder.
 */
package com.quanerex.android.merch_realestates.mprealestates.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.merch_realestates.mprealestates.R
import com.quanerex.android.merch_realestates.mprealestates.databinding.RealEstatesMPItemBinding
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory

class RealEstateViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // Passing parent with attachToRoot false resolves the root's layout params against parent
        // but leaves attaching the view to the caller.
        val realEstatesMPItemBinding = RealEstatesMPItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.merch_realestates_mprealestates_item,
                parent,
                false
            )
        )

        return RealEstateViewHolder(realEstatesMPItemBinding)
    }
}
