/*
 * Inflates the discovery shimmer layout straight into this ConstraintLayout and binds it, so the
 * view only shows a loading placeholder and has no behaviour of its own.
 */
package com.quanerex.android.advertising.adn.presentation.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryShimmerViewBinding

class DiscoveryShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val _binding: AdvertisingAdnLibComponentDiscoveryShimmerViewBinding?

    private val binding: AdvertisingAdnLibComponentDiscoveryShimmerViewBinding
        get() = _binding!!

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.advertising_adn_lib_component_discovery_shimmer_view, this)
        // Binding to this works because the inflate call above attached the layout's children
        // directly to this view.
        _binding = AdvertisingAdnLibComponentDiscoveryShimmerViewBinding.bind(this)
    }
}
