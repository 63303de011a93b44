package com.quanerex.android.andesui.segmentedcontrol.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R

/** The colours a segmented control's style gives its sliding thumb. */
interface AndesSegmentedControlStyleInterface {
    fun thumbEnabledColor(context: Context): Int
    fun thumbDisabledColor(context: Context): Int
}

/**
 * Style of a segmented control: [Light] (white thumb) or [Dark] (accent thumb); [Default] is
 * [Light]. A disabled thumb is grey in both.
 */
sealed class AndesSegmentedControlStyle(val styleInterface: AndesSegmentedControlStyleInterface) {

    object Light : AndesSegmentedControlStyle(ThumbColors(R.color.andes_white))

    object Dark : AndesSegmentedControlStyle(ThumbColors(R.color.andes_accent_color))

    private class ThumbColors(private val enabledColorRes: Int) : AndesSegmentedControlStyleInterface {
        override fun thumbEnabledColor(context: Context): Int = ContextCompat.getColor(context, enabledColorRes)
        override fun thumbDisabledColor(context: Context): Int =
            ContextCompat.getColor(context, R.color.andes_gray_070_solid)
    }

    companion object {
        @JvmField
        val Default: AndesSegmentedControlStyle = Light
    }
}
