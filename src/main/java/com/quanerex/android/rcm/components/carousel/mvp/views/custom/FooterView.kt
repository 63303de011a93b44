/*
 * Renders an optional clickable footer that opens a link. On creation it spans the parent's width
 * and uses the theme's selectableItemBackground as its foreground for touch feedback. showFooter
 * either inflates the footer layout, fills its label and wires a click that launches an
 * ACTION_VIEW intent, or clears its children and hides itself when there is no target.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.quanerex.android.rcm.R

internal class FooterView(
    context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val backgroundAttrs = intArrayOf(androidx.appcompat.R.attr.selectableItemBackground)
        // The typed array is read once for the drawable and must be recycled afterwards.
        val backgroundTypedArray = context.obtainStyledAttributes(backgroundAttrs)
        foreground = backgroundTypedArray.getDrawable(0)
        backgroundTypedArray.recycle()
    }

    private fun setupListener(target: String) {
        setOnClickListener {
            // Uri.parse does no validation, and startActivity throws ActivityNotFoundException if
            // no app handles the URI.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
        }
    }

    internal fun showFooter(footerTarget: String?, footerText: String?) {
        if (footerTarget != null) {
            // Inflating with this as root attaches the layout to the footer and returns the
            // FooterView itself, which is why the result can be searched as a ViewGroup.
            val view = LayoutInflater.from(context).inflate(R.layout.rcm_footer_layout, this)
            (view as ViewGroup).findViewById<TextView>(R.id.tv_footer_action).text = footerText
            setupListener(footerTarget)
            isVisible = true
        } else {
            removeAllViews()
            isVisible = false
        }
    }
}
