/*
 * Hosts RealEstatesView instances inside the container of a lazily inflated layout. That layout is
 * inflated only on the first addRealEstate call, so this view stays empty until then.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.databinding.RealEstateLayoutBinding
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView

/**
 * RealEstatesContainerView is a representing a view to attach real estate views.
 */
class RealEstatesContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RealEstateLayoutBinding by lazy {
        RealEstateLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    fun addRealEstate(realEstateID: String, map: Map<String, Any?>?) {
        val realEstate = RealEstatesView(context)
        realEstate.setRealEstateId(realEstateID, map)
        // Each call appends a new view and removes none, so adding the same id twice shows it
        // twice.
        binding.container.addView(realEstate)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
