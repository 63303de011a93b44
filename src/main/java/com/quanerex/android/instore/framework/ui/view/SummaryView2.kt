/*
 * Builds a key/value row for an ISSummary from the tip option item layout and styles both labels
 * through bindLabel while it is constructed. The init block sets the id first, then inflates the
 * layout, then binds the labels. The lazy text view lookups only work once the layout has been
 * inflated into this view.
 */
package com.quanerex.android.instore.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore.framework.ui.extensions.bindLabel
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.framework.model.tips.ISSummary

class SummaryView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    summary: ISSummary,
    onValue: (String) -> String?
) : ConstraintLayout(context, attrs, defStyle) {

    val keyTextView: AndesTextView by lazy { findViewById<AndesTextView>(R.id.instore_tip_option_key) }
    val valueTextView: AndesTextView by lazy { findViewById<AndesTextView>(R.id.instore_tip_option_value) }

    /**
     * Only a view that has no id gets a generated id and the summary id as its tag. A view given
     * an id through its attributes keeps that id and gets no tag.
     */
    private fun setupViewId(summary: ISSummary) {
        if (id == ConstraintLayout.NO_ID) {
            id = View.generateViewId()
            tag = summary.id
        }
    }

    init {
        setupViewId(summary)
        // Inflation must come before the first read of keyTextView or valueTextView, or their
        // lookups find nothing.
        LayoutInflater.from(context).inflate(R.layout.instore_tip_option_item, this, true)
        keyTextView.bindLabel(summary.key.text, summary.key.style)
        // The provided value wins over the default text when the summary has an id
        valueTextView.bindLabel(summary.id?.let(onValue) ?: summary.value.text, summary.value.style)
    }
}
