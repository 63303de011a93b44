/*
 * Sets a graphics layer's vertical offset as a fraction of its height, signed by direction.
 */
package com.quanerex.android.andes.components.moneyamount.animation

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class TranslateYLayerBlock(private val scale: Float, private val direction: Int, private val mode: Int) : (GraphicsLayerScope)-> Unit{

    override fun invoke(scope: GraphicsLayerScope) {
        // For a height of 40, a scale of 0.5 and a direction of -1, mode 0 gives -20 and any other
        // mode gives 20.
        when(mode){
            0 -> scope.translationY =
                scope.size.height * scale * direction
            else -> scope.translationY =
                scope.size.height * (scale - 1) * direction
        }
    }
}
