/*
 * Custom view that inflates its own amount layout into itself when constructed and reaches the
 * inflated children only through a private view binding. After construction, callers describe the
 * view for screen readers with setupAccessibility and switch the edit button on or off with
 * setButtonEnabled. Both methods act on the binding that init assigns.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.ComponentAnalytics
import com.mercadopago.android.moneyin.v2.MoneyInV2Resources
import com.mercadopago.android.moneyin.v2.databinding.AmountComponentBinding

class AmountComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val analytics: ComponentAnalytics by lazy { ComponentAnalytics.getInstance() }

    private val binding: AmountComponentBinding

    var onEditAmountSelected: (() -> Unit)? = null

    init {
        // The layout is inflated with attachToRoot false and then attached by addView, so mainView
        // is the layout's own root, which is what bind is given.
        val mainView = LayoutInflater.from(context).inflate(
            MoneyInV2Resources.moneyin_v2_amount_component, this, false
        )
        addView(mainView)
        binding = AmountComponentBinding.bind(mainView)
    }

    fun setupAccessibility(buttonDescription: String?, tapCta: String?) {
        // Null texts become empty descriptions. The container and edit button are made reachable
        // by screen readers, while the title, amount and icon are hidden from them.
        binding.containerLayout.contentDescription = buttonDescription ?: ""
        binding.editButton.contentDescription = tapCta ?: ""
        binding.containerLayout.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.editButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.componentTitle.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.amountContainer.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.componentIcon.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.editButton.isEnabled = enabled
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
