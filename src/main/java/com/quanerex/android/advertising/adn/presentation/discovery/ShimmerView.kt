/*
 * Placeholder ConstraintLayout that only inflates the shimmer layout into itself and binds to it.
 * It reads no data and sets no listeners.
 */
package com.quanerex.android.advertising.adn.presentation.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryShimmerViewBinding

class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, and bind relies on the views inflated into this layout just before
     * it.
     */
    private val binding: AdvertisingAdnLibComponentDiscoveryShimmerViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_discovery_shimmer_view, this)
        binding = AdvertisingAdnLibComponentDiscoveryShimmerViewBinding.bind(this)
    }
}
