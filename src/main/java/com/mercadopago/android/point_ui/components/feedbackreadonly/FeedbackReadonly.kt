/*
 * Displays a read-only amount, an installment count, fee text, an optional secondary amount row
 * and an additional-info line. All state lives in one immutable FeedbackReadonlyConfiguration: XML
 * attributes seed it in init, and each public setter replaces it with a copy, then redraws the
 * views that field affects. Amounts are formatted through CurrencyRegistry, which picks the
 * currency by site when one is set and by currency code otherwise.
 */
package com.mercadopago.android.point_ui.components.feedbackreadonly

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.point_ui.commons.CurrencyRegistry
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.databinding.FeedbackReadonlyBinding
import com.mercadopago.android.point_ui.components.feedbackreadonly.factory.FeedbackReadonlyAttrs
import com.mercadopago.android.point_ui.components.feedbackreadonly.factory.FeedbackReadonlyConfiguration
import java.math.BigDecimal

class FeedbackReadonly @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout without attaching it, adds its root as a child with also(::addView),
     * then binds. This initializer runs before init, so binding is ready when init draws the
     * views.
     */
    private val binding = FeedbackReadonlyBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.pointui_component_feedback_readonly, this, false).also(::addView)
    )

    /**
     * Assigned only in init, so nothing may read it earlier; setters replace it with a new copy
     * instead of changing it.
     */
    private var configuration: FeedbackReadonlyConfiguration

    var fees: String?
        get() = configuration.fees
        set(value) {
            // Every setter works the same way: it copies the configuration with one field changed,
            // then refreshes the views that depend on that field.
            configuration = configuration.copy(fees = value)
            updateFees()
        }

    var installments: Int
        get() = configuration.installments
        set(value) {
            configuration = configuration.copy(installments = value)
            updateInstallments()
        }

    var site: String?
        get() = configuration.site
        set(value) {
            configuration = configuration.copy(site = value)
            // Changing site reformats the amount, because site outranks currencyCode when the
            // currency is chosen.
            updateAmount()
        }

    var secondaryLabel: String?
        get() = configuration.secondaryLabel
        set(value) {
            configuration = configuration.copy(secondaryLabel = value)
        }

    var amount: BigDecimal
        get() = configuration.amount
        set(value) {
            configuration = configuration.copy(amount = value)
            updateAmount()
        }

    var interestFree: Boolean
        get() = configuration.interestFree
        set(value) {
            configuration = configuration.copy(interestFree = value)
        }

    var currencyCode: String?
        get() = configuration.currencyCode
        set(value) {
            val newConfiguration = configuration.copy(currencyCode = value)
            configuration = newConfiguration
            updateAmount()
        }

    var secondaryCurrencyCode: String?
        get() = configuration.secondaryCurrencyCode
        set(value) {
            val newConfiguration = configuration.copy(secondaryCurrencyCode = value)
            configuration = newConfiguration
            updateSecondaryAmount()
        }

    var secondaryAmount: BigDecimal?
        get() = configuration.secondaryAmount
        set(value) {
            configuration = configuration.copy(secondaryAmount = value)
            updateSecondaryAmount()
        }

    var additionalInfo: String?
        get() = configuration.additionalInfo
        set(value) {
            configuration = configuration.copy(additionalInfo = value)
            updateAdditionalInfo()
        }

    var hideInterest: Boolean
        get() = configuration.hideInterest
        set(value) {
            configuration = configuration.copy(hideInterest = value)
            // Sets the additional-info view's visibility directly, without running
            // updateAdditionalInfo again.
            binding.additionalInfo.visibility = if (configuration.hideInterest) View.GONE else View.VISIBLE
        }

    /**
     * Turning total mode on blanks the installments text, and turning it off shows the count
     * again.
     */
    fun setTotal(isTotal: Boolean) {
        configuration = configuration.copy(isTotal = isTotal)
        updateInstallments()
    }

    private fun updateFees() = with(binding) {
        // When fees is null, the default installments description string is shown.
        fees.text = configuration.fees ?: fees.context.getString(R.string.pointui_installments_description)
    }

    private fun updateAdditionalInfo() = with(binding) {
        with(this.additionalInfo) {
            val info = configuration.additionalInfo
            // Null info hides the view; otherwise the info is placed into a formatted string
            // resource.
            if (info != null) {
                visibility = View.VISIBLE
                text = context.getString(R.string.pointui_cft_value, info)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun updateInstallments() = with(binding) {
        // For example, installments = 3 shows "3x", but with isTotal = true the text is empty
        // whatever the count.
        installments.text = if (configuration.isTotal) "" else "${configuration.installments}x"
    }

    private fun updateSecondaryAmount() = with(binding) {
        val secondaryAmount = configuration.secondaryAmount
        // The secondary label, amount and divider share one visibility, so a null secondaryAmount
        // hides the whole row and sets its text to null.
        val visibility = if (secondaryAmount != null) View.VISIBLE else View.GONE
        this.secondaryLabel.visibility = visibility
        this.secondaryAmount.visibility = visibility
        divider.visibility = visibility
        this.secondaryAmount.text = secondaryAmount?.let {
            CurrencyRegistry.findById(configuration.secondaryCurrencyCode).formatNumber(it)
        }
    }

    private fun updateAmount() = with(binding) {
        // The site, when set, decides the currency; otherwise the currency code does
        val site = configuration.site
        val currency = if (site != null) {
            CurrencyRegistry.getBySiteId(site)
        } else {
            // findById receives currencyCode as it is, including null.
            CurrencyRegistry.findById(configuration.currencyCode)
        }
        amount.text = currency.formatNumber(configuration.amount)
    }

    init {
        // Reads the styleable attributes, then recycles the TypedArray. Missing values default to
        // 0 installments, amount 0.0, interestFree true, hideInterest and isTotal false, and null
        // for the rest. Amount strings go through BigDecimal, which throws NumberFormatException
        // on non-numeric text.
        val feedbackAttrs = context.obtainStyledAttributes(attrs, ComponentStyleables.FeedbackReadonly).run {
            FeedbackReadonlyAttrs(
                site = getString(ComponentStyleables.FeedbackReadonly_fr_site),
                fees = getString(ComponentStyleables.FeedbackReadonly_fr_fees),
                installments = getInteger(ComponentStyleables.FeedbackReadonly_fr_installments, 0),
                amount = BigDecimal(getString(ComponentStyleables.FeedbackReadonly_fr_amount) ?: "0.0"),
                currencyCode = getString(ComponentStyleables.FeedbackReadonly_fr_currency_code),
                secondaryLabel = getString(ComponentStyleables.FeedbackReadonly_fr_secondary_label),
                secondaryAmount = getString(ComponentStyleables.FeedbackReadonly_fr_secondary_amount)?.let { BigDecimal(it) },
                secondaryCurrencyCode = getString(ComponentStyleables.FeedbackReadonly_fr_secondary_currency_code),
                interestFree = getBoolean(ComponentStyleables.FeedbackReadonly_fr_interestFree, true),
                additionalInfo = getString(ComponentStyleables.FeedbackReadonly_fr_additionalInfo),
                hideInterest = getBoolean(ComponentStyleables.FeedbackReadonly_ft_hideInterest, false),
                isTotal = getBoolean(ComponentStyleables.FeedbackReadonly_ft_isTotal, false)
            ).also { recycle() }
        }
        // The attributes are copied field by field into the configuration that the setters later
        // replace.
        configuration = FeedbackReadonlyConfiguration(
            site = feedbackAttrs.site,
            fees = feedbackAttrs.fees,
            installments = feedbackAttrs.installments,
            amount = feedbackAttrs.amount,
            currencyCode = feedbackAttrs.currencyCode,
            secondaryLabel = feedbackAttrs.secondaryLabel,
            secondaryAmount = feedbackAttrs.secondaryAmount,
            secondaryCurrencyCode = feedbackAttrs.secondaryCurrencyCode,
            interestFree = feedbackAttrs.interestFree,
            additionalInfo = feedbackAttrs.additionalInfo,
            hideInterest = feedbackAttrs.hideInterest,
            isTotal = feedbackAttrs.isTotal
        )
        // These calls must come after configuration is assigned, because every update reads it;
        // they fill the views from the attribute values.
        updateFees()
        updateAmount()
        updateSecondaryAmount()
        updateInstallments()
        binding.additionalInfo.visibility = if (configuration.hideInterest) View.GONE else View.VISIBLE
        updateAdditionalInfo()
    }
}
