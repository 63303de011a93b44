/*
 * Holds one image customization and applies it to whatever canvas options builder it is invoked
 * with, so it can be passed anywhere a builder-configuring function is expected.
 */
package com.quanerex.android.advertising.adn.presentation

import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions

// Applies the image customization to a canvas options builder; case 2 also builds it.
internal class CanvasImageAction(
    private val options: CanvasImageOptions,
    private val caseIndex: Int
) : (CanvasOptions.Builder) -> Unit {

    override fun invoke(builder: CanvasOptions.Builder) {
        // Any index other than 0, 1 or 2 takes the else branch, which behaves like cases 0 and 1.
        when (caseIndex) {
            0 -> builder.withCustomization(options)
            1 -> builder.withCustomization(options)
            2 -> builder.withCustomization(options).build()
            else -> builder.withCustomization(options)
        }
    }
}
