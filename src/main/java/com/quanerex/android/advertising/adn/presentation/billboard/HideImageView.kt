package com.quanerex.android.advertising.adn.presentation.billboard

import android.view.View
import android.widget.ImageView

/**
 * Class responsible for hiding an `ImageView`.
 *
 * This class implements the `() -> Unit` interface and sets the visibility
 * of the associated `ImageView` to `GONE`, effectively hiding it from the user interface.
 *
 * @property imageView The `ImageView` to be hidden.
 */
internal class HideImageView(
    private val imageView: ImageView
) : () -> Unit {
    override fun invoke() {
        // GONE rather than INVISIBLE, so the image also stops taking layout space.
        imageView.visibility = View.GONE
    }
}
