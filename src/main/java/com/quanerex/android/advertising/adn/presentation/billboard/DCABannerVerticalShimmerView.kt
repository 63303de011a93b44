/*
 * A FrameLayout that fills itself with the vertical DCA banner shimmer layout once, while it is
 * constructed, and keeps no reference to the binding.
 */
package com.quanerex.android.advertising.adn.presentation.billboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentShimmerDcaBannerVerticalBinding

internal class DCABannerVerticalShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // inflate attaches the layout to this frame and returns it, and bind runs on that frame;
        // the returned binding is dropped.
        AdvertisingAdnLibComponentShimmerDcaBannerVerticalBinding.bind(
            inflate(
                context,
                R.layout.advertising_adn_lib_component_shimmer_dca_banner_vertical,
                this
            )
        )
    }
}
