/*
 * A FrameLayout that, as it is built, inflates the shimmer placeholder layout into itself and
 * keeps a view binding over the result in a private field.
 */
package com.quanerex.android.advertising.adn.presentation.billboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentShimmerViewBinding

internal class BillboardShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Because inflate gets this view as its root, it attaches the layout's views to this frame and
     * returns the frame, so bind finds the binding's child views here.
     */
    private val binding = AdvertisingAdnLibComponentShimmerViewBinding.bind(
        inflate(context, R.layout.advertising_adn_lib_component_shimmer_view, this)
    )
}
