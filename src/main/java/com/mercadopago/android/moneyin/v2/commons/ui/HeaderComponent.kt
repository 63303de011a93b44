/*
 * Inflates a header with a back arrow and a help icon, forwarding each click to a nullable
 * callback that the host sets. The layout is bound once at construction, and later calls only
 * change the icons' content descriptions or pass the help icon to l.h with a flag.
 */
package com.mercadopago.android.moneyin.v2.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.b
import com.quanerex.android.dami_ui_components.utils.l
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2HeaderUiComponentBinding

/**
 * Header UI Component
 */
class HeaderComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are read on each click, so they can be set after construction, and while they
     * are null, taps do nothing.
     */
    var onArrowBackSelected: (() -> Unit)? = null
    var onHelpIconSelected: (() -> Unit)? = null

    private val binding: MoneyinV2HeaderUiComponentBinding
    val analytics: b by lazy { b() }

    init {
        // With attachToRoot false, addView attaches the inflated root as this layout's child
        // before bind wraps it.
        binding = LayoutInflater
            .from(context)
            .inflate(R.layout.moneyin_v2_header_ui_component, this, false)
            .also { addView(it) }
            .let { MoneyinV2HeaderUiComponentBinding.bind(it) }

        with(binding) {
            with(backArrow) {
                l.h(this, true)
                setOnClickListener { onArrowBackSelected?.invoke() }
            }
            with(helpIcon) {
                setOnClickListener { onHelpIconSelected?.invoke() }
            }
        }
    }

    fun setBackArrowContentDescription(contentDescription: String?) {
        with(binding) {
            backArrow.contentDescription = contentDescription
        }
    }

    fun setHelpIconContentDescription(contentDescription: String?) {
        with(binding) {
            helpIcon.contentDescription = contentDescription
        }
    }

    fun setHelpIconVisibility(visibility: Boolean) {
        with(binding) {
            l.h(helpIcon, visibility)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
