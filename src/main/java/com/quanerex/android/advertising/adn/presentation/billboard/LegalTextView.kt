/*
 * Legal text label that inflates a single text layout, shows the given text unchanged and applies
 * colors to the text only.
 */
package com.quanerex.android.advertising.adn.presentation.billboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.TextViewBinding
import com.quanerex.android.advertising.adn.presentation.base.TextDisplay
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils.textColor

class LegalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs), TextDisplay {

    /**
     * Set once in init, so the non-null binding getter does not fail after construction.
     */
    private val _binding: TextViewBinding?

    private val binding: TextViewBinding
        get() = _binding!!

    init {
        // Inflates with this view as parent; binding has to come after, since it looks up the
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_legal_text_view, this)
        _binding = TextViewBinding.bind(this)
    }

    /**
     * Reads back what the text view currently shows.
     */
    val text: String
        get() = binding.textView.text.toString()

    override fun setText(text: String) {
        binding.textView.text = text
    }

    override fun setTextColor(color: Int) {
        binding.textView.textColor(color)
    }
}
