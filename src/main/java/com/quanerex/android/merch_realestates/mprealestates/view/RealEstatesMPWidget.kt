/*
 * A FrameLayout that rebuilds its single child on every bind. It wraps one real estate in a fresh
 * RealEstatesView and, when that view's first child is a banner carousel, wires the view holder
 * and section id into it.
 */
package com.quanerex.android.merch_realestates.mprealestates.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.BannerCarouselView
import com.quanerex.android.merch_realestates.merchrealestates.model.RealEstate
import com.quanerex.android.merch_realestates.merchrealestates.model.Response
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView

class RealEstatesMPWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun bindRealEstate(
        realEstate: RealEstate?,
        realEstatesViewHolder: RealEstateViewHolder,
        sectionId: String,
    ) {
        // Clearing first keeps repeated binds from stacking views; a null realEstate leaves the
        // widget empty.
        removeAllViews()
        realEstate?.also {
            val realEstatesView = RealEstatesView(context)
            // With components present, the estate is rendered as a one-item Response. Otherwise
            // only its id is passed on, and nothing is set when that id is null.
            if (it.components != null) {
                realEstatesView.renderResponse(Response(mutableListOf(it)))
            } else {
                it.realEstateId?.let { id -> realEstatesView.setRealEstateId(id) }
            }

            // The listener and section id reach only a BannerCarouselView found at child index 0;
            // any other first child gets neither.
            addView(realEstatesView)
            (realEstatesView.getChildAt(0) as? BannerCarouselView)?.also { bannerCarouselView ->
                bannerCarouselView.setRealEstatesListener(realEstatesViewHolder)
                bannerCarouselView.setSectionId(sectionId)
            }
        }
    }
}
