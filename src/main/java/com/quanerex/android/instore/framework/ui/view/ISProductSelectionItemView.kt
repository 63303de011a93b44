/*
 * A ConstraintLayout row that inflates a title/value item layout into itself and shows a pair of
 * strings. setContent writes both text views through the binding, and toDisplayText reads them
 * back to build one combined line. Whichever call comes first triggers the inflation.
 */
package com.quanerex.android.instore.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore.R
import com.quanerex.android.instore.databinding.ISProductSelectionItemBinding

class ISProductSelectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access; attaching to this view adds the layout as its child, and bind
     * wraps the inflated result.
     */
    private val binding: ISProductSelectionItemBinding by lazy {
        ISProductSelectionItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.instore_product_selection_item,
                this,
                true
            )
        )
    }

    /**
     * Sets the title and value displayed by the view.
     */
    fun setContent(title: String, value: String) {
        binding.titleText.text = title
        binding.valueText.text = value
    }

    /**
     * Returns "title: value", leaving out blank parts.
     */
    fun toDisplayText(): String {
        // Null text becomes empty, so the blank checks below need no null handling.
        val title = binding.titleText.text?.toString().orEmpty()
        val value = binding.valueText.text?.toString().orEmpty()
        return buildString {
            if (title.isNotBlank()) append(title)
            if (value.isNotBlank()) {
                // The separator is added only after a title, e.g. "Size" and "M" give "Size: M", a
                // blank title gives "M", and a blank value gives "Size".
                if (isNotEmpty()) append(": ")
                append(value)
            }
        }
    }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }
}
