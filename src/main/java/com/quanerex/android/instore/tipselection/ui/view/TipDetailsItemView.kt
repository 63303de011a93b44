/*
 * A ConstraintLayout row that inflates the tip-details item layout into itself and exposes its key
 * and value text views.
 */
package com.quanerex.android.instore.tipselection.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.ResourceLayouts

internal class TipDetailsItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // Resolved on first access, which must come after the inflate in init; touching it earlier
    // would not find the child view.
    val keyTextView: AndesTextView by lazy { findViewById(R.id.instore_tips_details_item_key) }

    val valueTextView: AndesTextView by lazy { findViewById(R.id.instore_tips_details_item_value) }

    init {
        // Gives the row a unique id when none was set from XML or code.
        if (id == View.NO_ID) {
            id = generateViewId()
        }
        LayoutInflater.from(context)
            .inflate(ResourceLayouts.instore_tips_details_item, this, true)
        keyTextView.isSelected = true
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
