/*
 * Inflates the generic item layout as this ConstraintLayout's only child and binds to it. The
 * companion helper shows optional HTML text in a text view, restyling it with top padding when a
 * style is given.
 */
package com.quanerex.android.cash_rails.ui_component.genericitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.GenericItemBinding
import androidx.core.text.HtmlCompat

internal class GenericItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: GenericItemBinding

    init {
        // attachToRoot is false, so inflate returns the inflated view itself, which is added here
        // and then bound.
        val view = LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_generic_item, this, false)
        addView(view)
        binding = GenericItemBinding.bind(view)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        fun bindOptionalText(text: String?, view: AndesTextView, style: AndesTextViewStyle?) {
            // Null or blank text returns early and leaves the view's visibility unchanged.
            if (!text.isNullOrBlank()) {
                view.visibility = VISIBLE
                view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                style?.let {
                    view.setStyle(it)
                    // The padding is in pixels and is set only together with a style.
                    view.setPadding(0, 20, 0, 0)
                }
            }
        }
    }
}
