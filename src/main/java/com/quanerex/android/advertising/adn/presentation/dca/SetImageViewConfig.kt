/*
 * Prepares an AdnCanvasConfig for a catalog item's image view, passing the view to t.o and always
 * using the fixed key "DCATemplate" whatever the item.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import com.google.android.gms.internal.mlkit_vision_common.t
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

internal class SetImageViewConfig(private val view: DisplayCatalogAdsItemView) :
    (AdnCanvasConfig) -> Unit {
    override fun invoke(config: AdnCanvasConfig) {
        t.o(view.binding.imageView())
        config.key = "DCATemplate"
    }
}
