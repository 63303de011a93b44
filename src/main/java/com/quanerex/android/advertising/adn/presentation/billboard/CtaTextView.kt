/*
 * Call-to-action label that inflates an icon-and-text layout and exposes its text and color
 * through TextDisplay.
 */
package com.quanerex.android.advertising.adn.presentation.billboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.IconTextBinding
import com.quanerex.android.advertising.adn.presentation.base.TextDisplay
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils.textColor

class CtaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs), TextDisplay {

    /**
     * Set once in init, so the non-null binding getter does not fail after construction.
     */
    private val _binding: IconTextBinding?

    private val binding: IconTextBinding
        get() = _binding!!

    init {
        // Inflates with this view as parent; binding has to come after, since it looks up the
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_cta_text_view, this)
        _binding = IconTextBinding.bind(this)
    }

    val text: String
        get() = binding.textView.text.toString()

    override fun setText(text: String) {
        binding.textView.text = text
    }

    override fun setTextColor(color: Int) {
        binding.textView.textColor(color)
        // Needs the icon to have a drawable; mutate keeps the tint from reaching other users of
        // the same drawable resource.
        binding.icon.drawable.mutate().setTint(color)
    }
}
