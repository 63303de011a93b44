package com.quanerex.android.andesui.coachmark.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/** The dimmed layer a coachmark walkthrough draws over the screen, holding its message views. */
class CoachmarkOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
        isClickable = true
    }
}
