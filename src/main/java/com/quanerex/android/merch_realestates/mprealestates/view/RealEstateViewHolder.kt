/*
 * Binds a RealEstateResponse into the home-section item, using only the first real estate in its
 * content. The layout strategy resolved for that estate picks which of two widgets is bound and
 * shown.
 */
package com.quanerex.android.merch_realestates.mprealestates.view

import android.view.View
import com.quanerex.android.merch_realestates.merchrealestates.model.RealEstate
import com.quanerex.android.merch_realestates.merchrealestates.strategy.CardLayoutStrategy
import com.quanerex.android.merch_realestates.merchrealestates.utils.RealEstatesMarker
import com.quanerex.android.merch_realestates.mprealestates.databinding.RealEstatesMPItemBinding
import com.quanerex.android.merch_realestates.mprealestates.model.RealEstateResponse
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder

class RealEstateViewHolder(val binding: RealEstatesMPItemBinding) : SectionViewHolder(binding.rootLayout), RealEstatesMarker {

    private val strategyResolver = CardLayoutStrategy()

    /**
     * Last real estate bound here; it lets repeated binds of an equal estate skip the work.
     */
    private var realEstate: RealEstate? = null

    override fun bindContent(data: HomeContent?) {
        // The cast throws when data is null or any type other than RealEstateResponse.
        val responseMPRealEstate = data as RealEstateResponse
        // Rebinding happens only when the first estate differs by equals from the stored one. A
        // null list yields null, but an empty list makes first() throw.
        if (realEstate != responseMPRealEstate.content.realestates?.first()) {
            realEstate = responseMPRealEstate.content.realestates?.first()
            // A resolved type of "homemp" binds mpWidgetWithoutCard and shows sectionView. Any
            // other type, or a null viewREE, binds mpWidget and hides sectionView.
            if (realEstate?.viewREE?.let { strategyResolver.resolve(it) }?.type == "homemp") {
                binding.mpWidgetWithoutCard?.bindRealEstate(realEstate, this, sectionId)
                binding.sectionView?.visibility = View.VISIBLE
                binding.mpWidget?.visibility = View.GONE
            } else {
                binding.mpWidget?.bindRealEstate(realEstate, this, sectionId)
                binding.mpWidget?.visibility = View.VISIBLE
                binding.sectionView?.visibility = View.GONE
            }
        }
    }

    override fun resetContent() {
        // not implemented
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
