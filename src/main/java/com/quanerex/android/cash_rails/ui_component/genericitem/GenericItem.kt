/*
 * A ConstraintLayout that inflates its item layout as one child view and keeps a view binding to
 * it. A companion helper renders optional HTML text into a text view and can restyle it.
 */
package com.quanerex.android.cash_rails.ui_component.genericitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.GenericItemBinding

internal class GenericItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bound to the inflated child rather than to this layout, so its views are reached through
     * that child.
     */
    private val binding: GenericItemBinding

    private companion object {
        private const val DEFAULT_VALUE: Int = 0

        internal fun setTextWithStyle(
            text: String?,
            view: AndesTextView,
            style: AndesTextViewStyle?
        ) {
            // Null or blank text leaves the view's visibility, text and style as they were.
            if (!text.isNullOrBlank()) {
                view.visibility = View.VISIBLE
                view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

                style?.let {
                    view.style = it
                    // Values are raw pixels, and the call also zeroes any left, right and bottom
                    // padding.
                    view.setPadding(0, 20, 0, 0)
                }
            }
        }
    }

    init {
        // Passing false returns the inflated layout itself, with layout params built for this
        // parent, so it can be added and bound below.
        val contentView = LayoutInflater
            .from(context)
            .inflate(
                LayoutIds.cash_rails_ui_component_generic_item,
                this,
                false
            )
        this.addView(contentView)
        binding = GenericItemBinding.bind(contentView)
    }
}
