package com.quanerex.android.advertising.adn.presentation.discovery

import android.view.View
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryV2Binding
import com.quanerex.android.advertising.adn.presentation.utils.showView

/**
 * Kind 0 passes the picture to showView. Any other kind hides it with INVISIBLE, which keeps its space
 * in the layout.
 */
class DiscoveryPictureAction(
    val binding: AdvertisingAdnLibComponentDiscoveryV2Binding,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> showView(binding.discoveryPicture)
            else -> binding.discoveryPicture.visibility = View.INVISIBLE
        }
    }
}
