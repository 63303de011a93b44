package com.quanerex.android.ui_sections.bricks.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources

/**
 * The badge of a section row: a pill whose [textView] carries the badge or subtitle text.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val textView: TextView?

    init {
        LayoutInflater.from(context).inflate(LayoutResources.ui_sections_badge_layout, this, true)
        textView = findViewById(IdResources.badge_text_view)
    }
}
