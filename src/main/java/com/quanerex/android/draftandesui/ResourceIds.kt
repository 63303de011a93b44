package com.quanerex.android.draftandesui

/** Resource ids of the draft UI kit's widgets. */
object ResourceIds {
    /** The styleable of MaxWidthLinearLayout and the index of its maxWidth attribute. */
    object Styleable {
        @JvmField
        val MaxWidthLinearLayout: IntArray = R.styleable.MaxWidthLinearLayout

        @JvmField
        val MaxWidthLinearLayout_maxWidth: Int = R.styleable.MaxWidthLinearLayout_maxWidth
    }
}
