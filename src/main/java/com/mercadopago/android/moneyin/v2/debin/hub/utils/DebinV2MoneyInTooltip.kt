/*
 * Inflates the tooltip layout as a child of this LinearLayout and binds it. The description and
 * link properties then read and write the bound text views directly. The close button hides the
 * whole tooltip.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.utils

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.TooltipBinding

/**
 * Tooltip view with a description, an underlined link and a close button.
 */
class DebinV2MoneyInTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned once in init. Both text properties and the link listener go through it.
     */
    val binding: TooltipBinding
    /**
     * The getter returns the view's current text as a string, never null, even though the property
     * type allows null.
     */
    var description: String?
        get() = binding.tooltipDescription.text.toString()
        set(value) = binding.tooltipDescription::setTextAndVisibility.invoke(value)

    var link: String?
        get() = binding.tooltipLink.text.toString()
        set(value) {
            // Each set replaces the paint flags with the underline flag alone, before the text is
            // applied.
            binding.tooltipLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.tooltipLink::setTextAndVisibility.invoke(value)
        }

    init {
        // attachToRoot is false, so the inflated root is added on the next line.
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_tooltip, this, false)
        addView(view)

        binding = TooltipBinding.bind(view)

        // Closing hides the whole tooltip
        binding.tooltipClose.setOnClickListener { this.visibility = View.GONE }
    }

    /**
     * Wraps the lambda so the clicked view is passed through to it.
     */
    fun setLinkOnClickListener(listener: (View?) -> Unit) {
        binding.tooltipLink.setOnClickListener { view -> listener(view) }
    }
}
