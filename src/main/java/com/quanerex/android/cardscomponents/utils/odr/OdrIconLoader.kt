package com.quanerex.android.cardscomponents.utils.odr

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ktx.onFetch
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonIconRenderer
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/**
 * A utility class to load icons from ODR resources.
 */
object OdrIconLoader {
    /**
     * Loads an ODR icon and sets it to the provided ImageView,
     * notifying [usesODRAssets] of the result.
     */
    fun loadIcon(iconView: ImageView, usesODRAssets: OdrListener, icon: String) {
        // Each call builds its own loader and result handler; into runs last, after the handler is
        // passed to onFetch.
        val loader: ImageLoader = ImageLoaderProvider.create()
        loader.resource(icon)
        loader.onFetch(OdrResultHandler(usesODRAssets))
        loader.into(iconView)
    }

    /**
     * Loads an ODR icon and sets it to the provided AndesButton,
     * notifying [usesODRAssets] of the result.
     */
    fun loadButtonIcon(
        icon: String,
        usesODRAssets: OdrListener,
        iconView: AndesButton,
        iconOrientation: AndesButtonIconOrientation
    ) {
        val loader: ImageLoader = ImageLoaderProvider.create()
        loader.resource(icon)
        loader.onFetch(OdrResultHandler(usesODRAssets))
        // Same steps as loadIcon, but the image goes to the button through a ButtonIconRenderer
        // built with the given orientation.
        loader.intoButton(iconView, ButtonIconRenderer(iconOrientation))
    }
}
