/*
 * A full-size LinearLayout that inflates a progress layout and exposes its label. When built in
 * code with a label string, a null or empty string hides the label and any other value is shown.
 */
package com.quanerex.android.wishlists.ui.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wishlists.wishlists.databinding.ProgressIndeterminateBinding

class ProgressIndeterminateCircularWithLabel(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent adds the inflated views to this layout as its children.
     */
    val binding = ProgressIndeterminateBinding.inflate(LayoutInflater.from(context), this)

    val label: AndesTextView get() = binding.whProgressLabel

    /**
     * The primary constructor and init block run before this body, so binding already exists when
     * the label is set.
     */
    constructor(context: Context, loadingLabel: String?) : this(context) {
        label.visibility = if (loadingLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        label.text = loadingLabel
    }

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
