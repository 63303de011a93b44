/*
 * Prepares an AdnCanvasConfig for a catalog ad's primary logo: it passes the logo view from the
 * binding to t.o and takes the config key from the view's template through u.l.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import com.google.android.gms.internal.mlkit_vision_common.t
import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

internal class AddPrimaryLogoConfig(private val view: DisplayCatalogAdsView) :
    (AdnCanvasConfig) -> Unit {
    override fun invoke(config: AdnCanvasConfig) {
        t.o(view.dcaViewBinding.primaryLogo())
        config.key = u.l(view.adnTemplate)
    }
}
