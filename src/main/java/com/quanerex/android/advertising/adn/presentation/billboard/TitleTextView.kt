/*
 * Title label that inflates a single text layout, shows text in upper case and applies colors to
 * the text only.
 */
package com.quanerex.android.advertising.adn.presentation.billboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.SingleTextBinding
import com.quanerex.android.advertising.adn.presentation.base.TextDisplay
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils.textColor

class TitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs), TextDisplay {

    /**
     * Set once in init, so the non-null binding getter does not fail after construction.
     */
    private val _binding: SingleTextBinding?

    private val binding: SingleTextBinding
        get() = _binding!!

    init {
        // Inflates with this view as parent; binding has to come after, since it looks up the
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_title_text_view, this)
        _binding = SingleTextBinding.bind(this)
    }

    val text: String
        get() = binding.textView.text.toString()

    override fun setText(text: String) {
        // Upper-cases with Kotlin's locale-independent rules, so setText("Sale") shows "SALE" and
        // text then returns "SALE".
        binding.textView.text = text.uppercase()
    }

    override fun setTextColor(color: Int) {
        binding.textView.textColor(color)
    }
}
