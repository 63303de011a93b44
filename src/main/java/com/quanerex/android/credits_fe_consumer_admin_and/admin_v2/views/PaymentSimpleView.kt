/*
 * A payment footer view that inflates PaymentFooterBinding into itself and exposes its title,
 * description, amount, primary and secondary buttons and footer layout as read-only properties
 * that callers fill in. Each child view is read lazily from the binding, and the binding is lazy
 * too, so the first access in init triggers inflation. setSecondaryButton shows the secondary
 * button and sets it up from an EventButtonModel.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentFooterBinding

class PaymentSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val footerLayoutView: ConstraintLayout by lazy { binding.layoutFooter }
    private val titleView: TextView by lazy { binding.title }
    private val descriptionView: TextView by lazy { binding.description }
    private val amountView: AndesMoneyAmount by lazy { binding.amount }
    private val buttonPXView: AndesButton by lazy { binding.buttonPx }
    private val secondaryButtonView: AndesButton by lazy { binding.secondaryButton }
    /**
     * The inflated layout is added to this view as its parent, so its views become children of
     * PaymentSimpleView.
     */
    private val binding: PaymentFooterBinding by lazy {
        PaymentFooterBinding.inflate(LayoutInflater.from(context), this)
    }

    val andesAmount: AndesMoneyAmount
        get() = amountView

    val button: AndesButton
        get() = buttonPXView

    val description: TextView
        get() = descriptionView

    val footerLayout: ConstraintLayout
        get() = footerLayoutView

    val secondaryButton: AndesButton
        get() = secondaryButtonView

    val title: TextView
        get() = titleView

    init {
        // The binding's lazy delegate is declared above this init block, so it already exists when
        // binding.root is read here. Moving that declaration below init would leave the delegate
        // unset at this point.
        PaymentFooterBinding.bind(binding.root)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    fun setSecondaryButton(secondaryButtonModel: EventButtonModel, function: (() -> Unit)? = null) {
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.hierarchy = AndesButtonHierarchy.a(secondaryButtonModel.hierarchy)
        secondaryButton.text = secondaryButtonModel.text
        // When no function is passed, the button is still shown and restyled, but any existing
        // click listener stays as it was.
        if (function != null) {
            secondaryButton.setOnClickListener { function() }
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
