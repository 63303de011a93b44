package com.quanerex.android.ui

/** Resource ids of the legacy UI kit's widgets. */
object UiResourceIds {
    /** The styleable of RoundedRelativeLayout and the index of its corner radius attribute. */
    object Styleable {
        @JvmField
        val RoundedRelativeLayout: IntArray = R.styleable.RoundedRelativeLayout

        @JvmField
        val RoundedRelativeLayout_ui_cornerRadius: Int = R.styleable.RoundedRelativeLayout_ui_cornerRadius
    }
}
