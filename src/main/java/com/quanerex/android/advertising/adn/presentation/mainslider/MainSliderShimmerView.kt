/*
 * Shows the main slider loading placeholder. It inflates the shimmer layout as one child of this
 * FrameLayout and binds it, and it has no behaviour beyond that.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentViewMainSliderShimmerBinding

class MainSliderShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing false with this as the parent gives the inflated root FrameLayout layout params
        // without attaching it, so addView below adds it exactly once.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.advertising_adn_lib_component_view_main_slider_shimmer,
            this,
            false
        )
        addView(inflate)
        AdvertisingAdnLibComponentViewMainSliderShimmerBinding.bind(inflate)
    }
}
