/*
 * Sets up an image load for ShopsViewV3: success and error listeners that hand imageView to t.o
 * and t.i, and a key computed by u.l from the view's adnTemplate.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

internal class ApplyImageV3Config(
    private val shopsView: ShopsViewV3,
    private val imageView: ImageView
) : Function1<AdnCanvasConfig, Unit> {
    override fun invoke(config: AdnCanvasConfig) {
        config.successListener = ApplyImageV3Success(imageView)
        config.errorListener = ApplyImageV3Error(imageView)
        config.key = u.l(shopsView.adnTemplate)
    }
}
