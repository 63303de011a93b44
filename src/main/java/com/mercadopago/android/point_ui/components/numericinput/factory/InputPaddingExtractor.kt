/*
 * Reads the numeric input's vertical padding attribute from a TypedArray as an Int, and throws
 * when the attribute is absent rather than using a default.
 */
package com.mercadopago.android.point_ui.components.numericinput.factory

import android.content.res.TypedArray

import com.mercadopago.android.point_ui.components.ComponentStyleables

internal object InputPaddingExtractor : (TypedArray) -> Int {
    override fun invoke(typedArray: TypedArray): Int {
        return when (typedArray.hasValue(ComponentStyleables.NumericInputView_inputPaddingVertical)) {
            // getDimension returns pixels as a float, and toInt truncates it, so 12.7 becomes 12.
            true -> typedArray.getDimension(ComponentStyleables.NumericInputView_inputPaddingVertical, 0f).toInt()
            false -> throw IllegalArgumentException("Attribute not defined in set.")
        }
    }
}
