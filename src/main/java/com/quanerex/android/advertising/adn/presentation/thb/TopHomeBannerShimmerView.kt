/*
 * Inflates a fixed layout into this FrameLayout at construction and holds a binding to its
 * children; with no methods of its own, everything it shows comes from that layout.
 */
package com.quanerex.android.advertising.adn.presentation.thb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentThbShimmerViewBinding

internal class TopHomeBannerShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val _binding: AdvertisingAdnLibComponentThbShimmerViewBinding?

    private val binding: AdvertisingAdnLibComponentThbShimmerViewBinding
        get() = _binding!!

    init {
        // Passing this as root attaches the inflated views here, and bind must come after, because
        // it looks up the child views inside this view.
        LayoutInflater.from(context)
            .inflate(
                R.layout.advertising_adn_lib_component_thb_shimmer_view,
                this
            )

        _binding = AdvertisingAdnLibComponentThbShimmerViewBinding.bind(this)
    }
}
