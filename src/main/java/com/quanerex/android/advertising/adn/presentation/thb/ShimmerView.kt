/*
 * A FrameLayout that inflates the banner shimmer layout into itself when it is built and exposes
 * that layout's view binding.
 */
package com.quanerex.android.advertising.adn.presentation.thb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.advertising.adn.databinding.TopHomeBannerShimmerBinding
import com.quanerex.android.advertising.adn.LayoutIds

internal class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: TopHomeBannerShimmerBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_thb_shimmer_view, this)
        // bind must run after inflate, because it looks up the child views that inflate has just
        // attached to this view.
        binding = TopHomeBannerShimmerBinding.bind(this)
    }
}
