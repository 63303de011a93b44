/*
 * Custom ConstraintLayout header that inflates its layout, shows the back arrow, and forwards
 * back-arrow and help-icon taps to optional callbacks. Both click listeners read the callback
 * properties only when tapped, so callbacks can be set or replaced after construction; a null
 * callback makes the tap do nothing.
 */
package com.quanerex.android.dami_ui_components.custom_components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.HeaderComponentBinding
import com.quanerex.android.dami_ui_components.utils.setVisible

/**
 * Header Component
 */
class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onArrowBackSelected: (() -> Unit)? = null

    var onHelpIconSelected: (() -> Unit)? = null

    /**
     * Assigned once in init, and every setter below works through it.
     */
    private val binding: HeaderComponentBinding

    init {
        val root = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_header_component, this, false)
        addView(root)
        binding = HeaderComponentBinding.bind(root)
        // The back arrow is made visible when the view is built; the help icon keeps the
        // visibility from its layout until setHelpIconVisibility is called.
        binding.backArrow.setVisible(true)

        binding.backArrow.setOnClickListener {
            onArrowBackSelected?.invoke()
        }

        binding.helpIcon.setOnClickListener {
            onHelpIconSelected?.invoke()
        }
    }

    fun setBackArrowContentDescription(contentDescription: String?) {
        binding.backArrow.contentDescription = contentDescription
    }

    fun setHelpIconContentDescription(contentDescription: String?) {
        binding.helpIcon.contentDescription = contentDescription
    }

    fun setHelpIconVisibility(visibility: Boolean) {
        binding.helpIcon.setVisible(visibility)
    }
}
