/*
 * Footer view that inflates its layout while it is being constructed and exposes the title,
 * description, money amount and both buttons through getters, so callers fill them in. Each view
 * field is a lazy read of one shared binding, which inflates the layout and adds it as a child on
 * first use; the init block forces that access. setSecondaryButton is the only member that
 * configures a view itself: it shows the secondary button and sets its hierarchy, its text and,
 * optionally, a click handler.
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
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentFooterBinding

class PaymentFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declaring these fields before binding still works, because lazy defers every read of binding
     * until first access, which by then has already happened in init.
     */
    private val footerLayoutView: ConstraintLayout by lazy {
        binding.layoutFooter
    }

    private val titleView: TextView by lazy {
        binding.title
    }

    private val descriptionView: TextView by lazy {
        binding.description
    }

    private val amountView: AndesMoneyAmount by lazy {
        binding.amount
    }

    private val buttonPXView: AndesButton by lazy {
        binding.buttonPx
    }

    private val secondaryButtonView: AndesButton by lazy {
        binding.secondaryButton
    }

    // Inflates the footer layout and attaches it to this view on first access
    private val binding: PaymentFooterBinding by lazy {
        val inflater = LayoutInflater.from(context)
        // Passing this as root with attachToRoot false builds layout params from the XML
        // attributes without attaching the view, so the explicit addView call adds it exactly
        // once.
        val view = inflater.inflate(R.layout.credits_fe_consumer_admin_and_admin_payment_footer, this, false)
        addView(view)
        PaymentFooterBinding.bind(view)
    }

    init {
        // Accessing the binding forces the footer layout to be inflated
        PaymentFooterBinding.bind(binding.root)
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setSecondaryButton(secondaryButtonModel: EventButtonModel, onClick: (()->Unit)? = null) {

        secondaryButtonView.apply {
            visibility = View.VISIBLE
            hierarchy = AndesButtonHierarchy.a(secondaryButtonModel.hierarchy)
            text = secondaryButtonModel.text
            // When onClick is null, setOnClickListener is never called, so any listener set
            // earlier stays in place.
            onClick?.let { click -> setOnClickListener { click() } }
        }
    }

    fun getFooterLayout(): ConstraintLayout {
        return footerLayoutView
    }

    fun getTitle(): TextView {
        return titleView
    }

    fun getDescription(): TextView {
        return descriptionView
    }

    fun getAndesAmount(): AndesMoneyAmount {
        return amountView
    }

    fun getButton(): AndesButton {
        return buttonPXView
    }

    fun getSecondaryButton() = secondaryButtonView

    companion object {

        /**
         * Zero is the default defStyleAttr, meaning no default style attribute is applied.
         */
        const val DEFAULT_INT = 0
    }
}
