/*
 * A ConstraintLayout that shows a recurrence operation's account details next to an action button,
 * inflating its layout into itself once at construction. All later calls reach the inner views
 * through the private binding created in init, so they work only after the constructor has
 * finished. Callers enable or disable the button and set spoken descriptions afterwards.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.operationdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.quanerex.android.dami_ui_components.utils.AnalyticsTrackerFactory
import com.mercadopago.android.moneyin.v2.MoneyInV2Resources
import com.mercadopago.android.moneyin.v2.databinding.OperationDetailComponentBinding

/**
 * Used as the default defStyle, where 0 means no default style attribute is applied.
 */
private const val DEFAULT_VALUE = 0

/**
 * Component to visualize a recurrence's operation information.
 * It has the recurrence operation information and an action button.
 *
 */

class OperationDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {


    private val binding: OperationDetailComponentBinding
    var onEditAccountSelected: (() -> Unit)? = null

    /**
     * The tracker is built by the factory only on the first read of this property, not when the
     * view is created.
     */
    val analytics: AnalyticsTracker by lazy { AnalyticsTrackerFactory.create() }


    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this parent,
        // which is the view bind expects; it is then attached by the explicit addView.
        val rootView = LayoutInflater.from(context)
            .inflate(MoneyInV2Resources.moneyin_v2_operation_component, this, false)

        addView(rootView)
        binding = OperationDetailComponentBinding.bind(rootView)
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
    }

    /**
     * A null description becomes an empty string. Only the icon and the button stay visible to
     * screen readers, while every text view and the info container are hidden, so the button's
     * description is what gets announced for the account.
     */
    fun setupAccessibility(iconContentDescription: String?, componentContentDescription: String?) {
        binding.operationIcon.contentDescription = iconContentDescription ?: ""
        binding.actionButton.contentDescription = componentContentDescription ?: ""
        binding.operationIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.actionButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.accountNumberText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.accountInfoContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.accountTitleText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.accountTypeText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.bankNameText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.titleText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.softDescriptionText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
