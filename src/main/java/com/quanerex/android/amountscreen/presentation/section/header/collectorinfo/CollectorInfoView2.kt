/*
 * Builds a header block that spans its parent's width and wraps its height, keeping a label
 * placeholder and a content layout, both created against the host activity.
 */
package com.quanerex.android.amountscreen.presentation.section.header.collectorinfo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

internal class CollectorInfoView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Construction throws ClassCastException unless the context is an AppCompatActivity.
     */
    private val hostActivity = context as AppCompatActivity

    private var labelTextView = View(hostActivity)

    private var contentLayout = LinearLayout(hostActivity)

    init {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Hides the label placeholder, so a keyboard over the header leaves only the collector's
     * content.
     */
    fun hideShimmer() {
        // GONE, not INVISIBLE, so the label also gives up its layout space.
        labelTextView.visibility = View.GONE
    }
}
