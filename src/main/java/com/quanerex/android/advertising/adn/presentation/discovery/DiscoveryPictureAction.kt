/*
 * Callable action on the discovery card's picture view, with its behaviour selected by a kind code
 * fixed at construction.
 */
package com.quanerex.android.advertising.adn.presentation.discovery

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.s4
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryV2Binding

class DiscoveryPictureAction(
    val binding: AdvertisingAdnLibComponentDiscoveryV2Binding,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any kind other than 0 hides the picture with INVISIBLE, so it keeps its layout
            // space.
            0 -> s4.f(binding.discoveryPicture)
            else -> binding.discoveryPicture.visibility = View.INVISIBLE
        }
    }
}
