package com.quanerex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate

/** The legacy UI kit's spinner: the Andes spinner, with [a] and [b] as start and stop. */
open class MeliSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AndesProgressIndicatorIndeterminate(context, attrs, defStyleAttr) {

    /** start(), under its short name. */
    fun a() = start()

    /** stop(), under its short name. */
    fun b() = stop()
}
