/*
 * Adds two custom drawable states to a text view, tied to AttrIds.rowChevronEnabled and
 * AttrIds.rowSelected, so that state-based resources can react to them. Each setter stores its
 * flag and calls refreshDrawableState, which rebuilds the states through onCreateDrawableState.
 */
package com.mercadopago.android.point_ui.components.rowchevron

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mercadopago.android.point_ui.components.AttrIds

class StateTextRowChevron : AppCompatTextView {

    var rowChevronEnabled: Boolean = true
        set(enabled) {
            field = enabled
            refreshDrawableState()
        }

    var rowSelected : Boolean = false
        set(enabled) {
            field = enabled
            refreshDrawableState()
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved, one for each custom state, because mergeDrawableStates
        // writes them into the array's free space.
        val drawableStates = super.onCreateDrawableState(extraSpace + 2)
        if (rowChevronEnabled) {
            mergeDrawableStates(drawableStates, rowChevronEnabledState)
        }
        if (rowSelected) {
            mergeDrawableStates(drawableStates, rowSelectedState)
        }
        return drawableStates
    }

    companion object {
        /**
         * These are single-element arrays, each merged only while its flag is true.
         */
        private val rowChevronEnabledState = intArrayOf(AttrIds.rowChevronEnabled)
        private val rowSelectedState = intArrayOf(AttrIds.rowSelected)
    }
}
