/*
 * Index 0 cuts an incoming String to at most value characters and passes it to canvasOptions,
 * which must then be non-null. Any other index sets value as the placeholder and the error asset
 * of a CanvasOptions.Builder. When canvasOptions is present, that branch also hands it a
 * CanvasImageOptions already set to FIT, then attaches the options to the builder.
 */
package com.quanerex.android.andes.components.textfield

import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions

internal class AndesTextFieldTextLambda(
    private val value: Int,
    private val index: Int,
    private val canvasOptions: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val value = p1 as String
                val finalValue =
                    if (value.length >= this.value) {
                        value.substring(startIndex = 0, endIndex = this.value)
                    } else {
                        value
                    }

                canvasOptions!!.invoke(finalValue)
            }

            else -> {
                (p1 as CanvasOptions.Builder).run {
                    this.run {
                        withPlaceHolder(value)
                    }
                    this.run {
                        withOnErrorAsset(value)
                    }
                    if (canvasOptions != null) {
                        val options = CanvasImageOptions()
                        options.withScale(CanvasScale.FIT)
                        canvasOptions.invoke(options)
                        withCustomization(options)
                    }
                }
            }
        }
        return Unit
    }
}
