/*
 * A header bar view that inflates its layout into itself, always shows the back arrow, and
 * forwards taps on the back arrow and help icon to callbacks the host assigns. Hosts can also set
 * accessibility descriptions for both icons and show or hide the help icon.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.databinding.HeaderUiComponentBinding

class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: HeaderUiComponentBinding

    /**
     * Created on the first read of analytics, not when the view is built.
     */
    private val analyticsDelegate = lazy { TrackingUtils.create() }

    val analytics: TrackingUtils
        get() = analyticsDelegate.value as TrackingUtils

    /**
     * The callbacks are read at tap time, so they can be set after construction; while null, a tap
     * does nothing.
     */
    var onHelpIconSelected: (() -> Unit)? = null
    var onArrowBackSelected: (() -> Unit)? = null

    init {
        // Passing true attaches the inflated views to this ConstraintLayout, so no addView call is
        // needed.
        binding = HeaderUiComponentBinding.inflate(LayoutInflater.from(context), this, true)

        binding.arrowBack.setVisible(true)

        binding.arrowBack.setOnClickListener {
            onArrowBackSelected?.invoke()
        }

        binding.helpIcon.setOnClickListener {
            onHelpIconSelected?.invoke()
        }
    }

    fun setBackArrowContentDescription(contentDescription: String?) {
        binding.arrowBack.contentDescription = contentDescription
    }

    fun setHelpIconContentDescription(contentDescription: String?) {
        binding.helpIcon.contentDescription = contentDescription
    }

    /**
     * The back arrow has no matching setter; only this icon can be hidden.
     */
    fun setHelpIconVisibility(visible: Boolean) {
        binding.helpIcon.setVisible(visible)
    }
}
