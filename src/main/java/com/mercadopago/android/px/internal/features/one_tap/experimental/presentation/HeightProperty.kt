/*
 * Lets dynamic animations read and write a view's height through its layout params.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat
import kotlin.math.roundToInt

internal class HeightProperty : FloatPropertyCompat<View>("height") {

    override fun setValue(obj: View, value: Float) {
        // roundToInt rounds ties upward, so 12.5f becomes a height of 13.
        val height = value.roundToInt()
        if (obj != null) {
            val layoutParams = obj.layoutParams
            layoutParams.height = height
            obj.layoutParams = layoutParams
        }

    }

    /**
     * Reads the laid-out height, which can differ from the layout params value written by
     * setValue.
     */
    override fun getValue(obj: View): Float {
        return obj.height.toFloat()
    }

}
