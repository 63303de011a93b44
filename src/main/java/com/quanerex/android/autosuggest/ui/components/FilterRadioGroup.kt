/*
 * Vertical, full-width container that starts hidden (gone). It holds a checkedId that starts at -1
 * and a DEFAULT_INDEX constant of 0 for callers to use.
 */
package com.quanerex.android.autosuggest.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone

internal class FilterRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var checkedId = -1

    init {
        layoutParams = LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // The group is gone until the code that uses it makes it visible.
        isGone = true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
