package com.quanerex.android.andesui.pageviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of page dots under an [AndesViewPager] in the carousel modals. Its dots are the
 * andesui_pageviewer_dot views (PageViewerDotBinding).
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }
}
