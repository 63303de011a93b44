/*
 * Configures an image load so that a failed load hides the given ImageView, by installing a
 * HideImageAction as the config's error listener.
 */
package com.quanerex.android.advertising.adn.presentation.discovery.content

import android.widget.ImageView
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

internal class BindImageConfig(
    private val picture: ImageView
) : Function1<AdnCanvasConfig, Unit> {
    override fun invoke(config: AdnCanvasConfig) {
        config.errorListener = HideImageAction(picture)
    }
}
