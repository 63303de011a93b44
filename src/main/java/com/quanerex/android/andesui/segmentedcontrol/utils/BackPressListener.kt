package com.quanerex.android.andesui.segmentedcontrol.utils

/** The thumb's two colours, as ThumbView reads them from the style: enabled and disabled. */
internal class BackPressListener(val enabledColor: Int, val disabledColor: Int)
