/*
 * Builds a tooltip view that inflates its own layout and exposes its description and link texts as
 * properties. The description and link setters write through to the bound text views, and the
 * getters read the current text back. Tapping the close control hides the parent container rather
 * than the tooltip itself. Callers add link behaviour through setLinkOnClickListener.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.mercadopago.android.digital_accounts_components.utils.setOptionalText
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyOutTooltipBinding

class MoneyOutTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?  = null,
    defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init once the inflated layout has been added, so it is ready before any property
     * is used.
     */
    val binding: MoneyOutTooltipBinding

    /**
     * The getter always returns the view's text as a String and never returns null, even after a
     * null was set.
     */
    var description: String?
    get() = binding.tooltipDescription.text.toString()
    set(value) {
        binding.tooltipDescription.setOptionalText(value)
    }

    var link: String?
        get() = binding.tooltipLink.text.toString()
    set(value) {
        binding.tooltipLink.apply {
            // This assignment replaces all existing paint flags with underline alone.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOptionalText(value)
        }
    }

    var layout: View? = null

    init {
        // Inflated without attaching so that the next line adds it exactly once.
        val view = LayoutInflater.from(context).inflate(R.layout.moneyout_tooltip, this, false)
        addView(view)
        binding = MoneyOutTooltipBinding.bind(view)
        binding.tooltipClose.setOnClickListener {
            (parent as ViewGroup).run {
                visibility = GONE
            }
        }
    }

    fun setLinkOnClickListener(listener: ((View) -> Unit)) {
        // Each click passes the clicked link view to the listener, and setting a new listener
        // replaces the previous one.
        binding.tooltipLink.setOnClickListener {
            listener(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
