/*
 * Supplies the AdnCanvasConfig setup used when DiscoveryViewV2 loads its picture through the
 * canvas loader, wiring load outcomes to the picture view and keying the load by template.
 */
package com.quanerex.android.advertising.adn.presentation.discovery

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.t
import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryV2Binding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

internal class DiscoveryAdnCanvasConfig(
    private val adnTemplate: AdnTemplate,
    private val binding: AdvertisingAdnLibComponentDiscoveryV2Binding
) : (AdnCanvasConfig) -> Unit {

    override fun invoke(config: AdnCanvasConfig) {
        // Runs only after a successful load, so t.o sees the picture only once the image is in
        // place.
        config.successListener = { t.o(binding.discoveryPicture) }
        // INVISIBLE rather than GONE keeps the picture's layout space, so the title and call to
        // action do not shift when loading fails.
        config.errorListener = { binding.discoveryPicture.visibility = View.INVISIBLE }
        // The same u.l(adnTemplate) key is passed to AdnImageHelper in the non-canvas path, so
        // both load paths share one key per template.
        config.key = u.l(adnTemplate)
    }
}
