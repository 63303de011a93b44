/*
 * Shows a title and value pair in an inflated item layout and can turn them back into one line of
 * text. The binding is created on first use, so whichever of setContent or getDisplayText runs
 * first inflates the layout and attaches it.
 */
package com.quanerex.android.instore.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore.databinding.InstoreProductSelectionItemViewBinding

class InfoRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated without a parent and its root is added here, once, when the binding
     * is first read.
     */
    private val binding by lazy {
        InstoreProductSelectionItemViewBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }
    }

    fun setContent(title: String, value: String) {
        binding.title.text = title
        binding.value.text = value
    }

    /**
     * Joins title and value with ": " only when both are non-blank: "Total" and "5" give "Total:
     * 5", a blank title with "5" gives "5", and both blank give an empty string.
     */
    fun getDisplayText() = buildString {
        val title: String = binding.title.text?.toString().orEmpty()
        val text: String = binding.value.text?.toString().orEmpty()
        if (title.isNotBlank()) {
            append(title)
        }
        if (text.isNotBlank()) {
            if (isNotEmpty()) {
                append(": ")
            }
            append(text)
        }
    }
}
