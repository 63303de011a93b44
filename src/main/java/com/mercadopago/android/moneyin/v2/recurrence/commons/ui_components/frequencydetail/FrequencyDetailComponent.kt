/*
 * Custom view that inflates its frequency detail layout into itself in init and keeps a private
 * view binding to it, in the same way as the amount component. Callers then set screen-reader
 * descriptions through setupAccessibility and the edit button's enabled state through
 * setButtonEnabled, and both of these act on that binding.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.frequencydetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.ComponentAnalytics
import com.mercadopago.android.moneyin.v2.MoneyInV2Resources
import com.mercadopago.android.moneyin.v2.databinding.FrequencyDetailComponentBinding

class FrequencyDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The instance is obtained from ComponentAnalytics.getInstance() on first access, not during
     * construction.
     */
    val analytics: ComponentAnalytics by lazy { ComponentAnalytics.getInstance() }

    private val binding: FrequencyDetailComponentBinding

    var onEditFrequencySelected: (() -> Unit)? = null

    init {
        // The layout is inflated without attaching it, then added by addView, and its root view is
        // passed to bind.
        val mainView = LayoutInflater.from(context).inflate(
            MoneyInV2Resources.moneyin_v2_frequency_detail_component, this, false
        )
        addView(mainView)
        binding = FrequencyDetailComponentBinding.bind(mainView)
    }

    /**
     * Null arguments are stored as empty descriptions. Only the six labels, containers and icon
     * below are marked not important for accessibility. The container layout and edit button keep
     * whatever importantForAccessibility setting they already had.
     */
    fun setupAccessibility(buttonDescription: String?, tapCta: String?) {
        binding.containerLayout.contentDescription = buttonDescription ?: ""
        binding.editButton.contentDescription = tapCta ?: ""
        binding.frequencyDetailLabel.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.repetitionsFrequencyLabelContainer.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.frequencyDetailValueContainer.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.frequencyDetailValueTitle.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.componentIcon.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.repetitionHow.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.editButton.isEnabled = enabled
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
