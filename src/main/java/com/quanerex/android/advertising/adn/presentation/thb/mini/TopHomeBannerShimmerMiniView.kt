/*
 * Inflates a fixed layout into this ConstraintLayout at construction and binds it; it has no
 * methods, so its look comes wholly from that layout.
 */
package com.quanerex.android.advertising.adn.presentation.thb.mini

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentThbShimmerMiniViewBinding

internal class TopHomeBannerShimmerMiniView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding: AdvertisingAdnLibComponentThbShimmerMiniViewBinding

    init {
        // Inflation with this as root must come before bind, which locates the child views inside
        // this view.
        LayoutInflater.from(context)
            .inflate(
                R.layout.advertising_adn_lib_component_thb_shimmer_mini_view,
                this
            )

        binding = AdvertisingAdnLibComponentThbShimmerMiniViewBinding.bind(this)
    }
}
