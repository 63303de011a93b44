package com.quanerex.android.advertising.adn.presentation.discovery

import android.view.View
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryV2Binding
import androidx.core.view.isVisible

/**
 * Kind 0 makes the picture visible. Any other kind hides it with INVISIBLE, which keeps its space
 * in the layout.
 */
class DiscoveryPictureAction(
    val binding: AdvertisingAdnLibComponentDiscoveryV2Binding,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> binding.discoveryPicture.isVisible = true
            else -> binding.discoveryPicture.visibility = View.INVISIBLE
        }
    }
}
