/*
 * Makes the wrapped ImageView invisible when invoked; INVISIBLE keeps the view's layout space,
 * unlike GONE.
 */
package com.quanerex.android.advertising.adn.presentation.discovery.content

import android.view.View
import android.widget.ImageView

internal class HideImageAction(
    private val picture: ImageView
) : Function0<Unit>{
    override fun invoke() {
        picture.visibility = View.INVISIBLE
    }
}
