/*
 * Builds a progress view by inflating its layout into this LinearLayout and binding to it, then
 * sizing itself to fill its parent. The label constructor runs the primary constructor first, so
 * the binding and label exist before the label's text and visibility are set.
 */
package com.quanerex.android.wishlists.ui.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wishlists.wishlists.R
import com.quanerex.android.wishlists.wishlists.databinding.WishlistsProgressBinding

/**
 * Indeterminate progress view that fills its parent, with an optional label that is hidden when empty.
 */
class ProgressLabelView : LinearLayout {

    private val binding: WishlistsProgressBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(
            R.layout.wh_progress_indeterminate_label_layout, this
        )
        // Binds to this view itself, since the inflate call above already attached the layout's
        // children here.
        binding = WishlistsProgressBinding.bind(this)
        // Requests match_parent width and height, so the view covers the whole container it is
        // added to.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, label: String?) : this(context, null, 0) {
        // For example, null or "" gives GONE and "Loading" gives VISIBLE, so an empty label takes
        // no space.
        val visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.label.visibility = visibility
        this.label.text = label
    }

    val label: AndesTextView
        get() = binding.whProgressLabel
}
