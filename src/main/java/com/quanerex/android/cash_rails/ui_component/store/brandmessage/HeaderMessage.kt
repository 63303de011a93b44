/*
 * Displays a single header title whose style and text depend on whether a list count is supplied.
 * The layout is inflated once during construction, and the binding is kept for later bind calls.
 * bind either fills the "{0}" placeholder in both the text and the accessibility text with the
 * count, or uses both texts unchanged with a different style.
 */
package com.quanerex.android.cash_rails.ui_component.store.brandmessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.ui_component.R
import com.quanerex.android.cash_rails.ui_component.databinding.HeaderMessageBinding
import com.quanerex.android.cash_rails.ui_component.store.brandmessage.model.HeaderMessageAttrs

class HeaderMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: HeaderMessageBinding
    init {
        // Inflating without attaching and then calling addView returns the layout's root, so the
        // val binding can be assigned from it inside init.
        LayoutInflater.from(context)
            .inflate(R.layout.cash_rails_ui_component_header_message, this, false)
            .also {
                addView(it)
                binding = HeaderMessageBinding.bind(it)
            }
    }

    fun bind(attrs: HeaderMessageAttrs) {
        attrs.listCount?.let {
            // For example, text "{0} stores" with listCount 3 becomes "3 stores". Every "{0}" is
            // replaced, not only the first.
            val text = attrs.text.replace("{0}", it.toString())
            val accessibilityText = attrs.accessibilityText.replace("{0}", it.toString())
            binding.headerTitle.apply {
                setStyle(AndesTextViewStyle.c.b)
                this.text = text
                contentDescription = accessibilityText
            }
        } ?: run {
            binding.headerTitle.apply {
                setStyle(AndesTextViewStyle.j.b)
                text = attrs.text
                contentDescription = attrs.accessibilityText
            }
        }
    }

    companion object
}
