/*
 * Shows an optional carousel title inside a frame that fills the width and centers vertically.
 * Reading the view property inflates the header layout into this frame once and caches it. The
 * title AndesTextView is created lazily with 15dp margins and added into that view. setTitle fills
 * the text, widens the right margin to 16dp and toggles visibility, while setTitleHeading forwards
 * the heading flag.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views.custom

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.rcm.R

internal class HeaderView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    /**
     * NONE mode skips synchronization, so the first access must happen on one thread; reading view
     * here also inflates the header layout if that has not happened yet.
     */
    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) {
        AndesTextView(context).apply {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER_VERTICAL
            )
            layoutParams.setMargins(
                dpToPx(ANDES_LIST_ITEM_MARGIN),
                dpToPx(ANDES_LIST_ITEM_MARGIN),
                dpToPx(ANDES_LIST_ITEM_MARGIN),
                dpToPx(ANDES_LIST_ITEM_MARGIN)
            )
            this.layoutParams = layoutParams
            (view as? ViewGroup)?.addView(this)
        }
    }

    private val titleView: AndesTextView
        get() = titleLazy.value

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        )
    }

    internal fun setTitle(title: String?) {
        if (title != null) {
            titleView.text = title
            // The cast holds because the title was given FrameLayout parameters when it was
            // created. Example at density 2.0: the 15dp sides become 30px and the 16dp right
            // margin becomes 32px.
            val layoutParams = titleView.layoutParams as LayoutParams
            layoutParams.setMargins(
                dpToPx(ANDES_LIST_ITEM_MARGIN),
                dpToPx(ANDES_LIST_ITEM_MARGIN),
                dpToPx(16),
                dpToPx(ANDES_LIST_ITEM_MARGIN)
            )
            titleView.layoutParams = layoutParams
            // View.inflate with a root returns that root, so view is this HeaderView and the whole
            // header is shown or hidden.
            view!!.isVisible = true
        } else {
            view!!.isVisible = false
        }
    }

    /**
     * Calling this forces creation of the title, and with it inflation, even if no title is ever
     * set.
     */
    internal fun setTitleHeading(isHeading: Boolean) {
        titleView.setHeading(isHeading)
    }

    /**
     * The getter inflates the header layout on first read and returns the cached result
     * afterwards.
     */
    var view: View? = null
        get() {
            if (field == null) {
                field = View.inflate(context, R.layout.rcm_header_layout, this)
            }
            return field
        }

    private fun dpToPx(marginInDp: Int): Int {
        // Uses the system display density and truncates toward zero, so 15dp at density 1.5 gives
        // 22.5, which becomes 22px.
        return (marginInDp * Resources.getSystem().displayMetrics.density).toInt()
    }

    private companion object {
        const val ANDES_LIST_ITEM_MARGIN = 15
    }
}
