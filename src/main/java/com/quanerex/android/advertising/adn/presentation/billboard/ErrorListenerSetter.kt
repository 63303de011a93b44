package com.quanerex.android.advertising.adn.presentation.billboard

import android.widget.ImageView
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

/**
 * Class responsible for configuring an AdnCanvasConfig with an error listener.
 *
 * This class implements the `(AdnCanvasConfig) -> Unit` interface and sets on the config
 * an error listener that hides the image view.
 *
 */
internal class ErrorListenerSetter(
    private val imageView: ImageView,
) : (AdnCanvasConfig) -> Unit {
    override fun invoke(config: AdnCanvasConfig) {
        // Replaces any listener already on the config and builds a new HideImageView on each
        // invoke.
        config.errorListener = HideImageView(imageView)
    }
}
