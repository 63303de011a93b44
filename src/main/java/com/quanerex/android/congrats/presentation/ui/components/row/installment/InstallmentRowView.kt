/*
 * Fills a horizontal row with an installment count label, a per-installment amount and a tax
 * message taken from an InstallmentsInfo. It keeps the count and the amount and tax views so
 * getContentDescription can read them back into a localized sentence. bindInstallmentsInfo must
 * run first, or the description is empty.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.installment

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.gms.dynamite.e
import com.google.android.gms.internal.mlkit_common.B
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapcommons.util.PlaceholderFormatter
import com.quanerex.android.congrats.CongratsDimens
import com.quanerex.android.congrats.CongratsSdkResourceIds
import com.quanerex.android.congrats.model.row.paymentmethodinfo.InstallmentsInfo
import java.util.Locale

/**
 * Logic for binding data to subviews specifically for installment information
 * such as: installments, price per installment and tax message.
 */
internal class InstallmentRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Set only when a bound count is positive. While null, the content description is empty.
     */
    var installments: Int? = null
    var amountView: AndesMoneyAmount? = null
    var taxMessageView: AndesTextView? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * This function binds the info of the installments to many views
     */
    fun bindInstallmentsInfo(
        currency: AndesMoneyAmountCurrency,
        installmentsInfo: InstallmentsInfo,
        highlighted: Boolean
    ) {
        // Only a highlighted single payment gets the highlighted style and size 16. For example, 3
        // highlighted installments still get the regular style and size 14.
        val (textViewStyle, amountSize) = if (installmentsInfo.installments == 1 && highlighted) {
            AndesTextViewStyle.Highlighted to AndesMoneyAmountSize.SIZE_16
        } else {
            AndesTextViewStyle.Regular to AndesMoneyAmountSize.SIZE_14
        }

        // A count of zero or less skips the count label and leaves installments as it was.
        if (installmentsInfo.installments > 0) {
            installments = installmentsInfo.installments
            // Produces a label like "3x", with digits formatted for the device locale.
            B.b(
                String.format(Locale.getDefault(), "%dx", installmentsInfo.installments),
                this,
                textViewStyle,
                AndesTextViewColor.Primary,
                null,
                24
            )
        }

        // Stored so getContentDescription can read the price from its content description. The
        // left margin spaces it from the preceding content.
        amountView = e.b(
            installmentsInfo.installmentsAmount.value,
            this,
            currency,
            null,
            amountSize,
            null,
            installmentsInfo.installmentsAmount.hasSemiBold,
            84
        ).apply {
            setMarginsOptional(marginLeft = CongratsDimens.congrats_sdk_spacing_5)
        }

        // This result may be null, which leaves taxMessageView null and the tax part of the
        // description empty.
        taxMessageView = B.b(
            installmentsInfo.taxMessage,
            this,
            textViewStyle,
            AndesTextViewColor.Secondary,
            null,
            24
        )?.apply {
            setMarginsOptional(marginLeft = CongratsDimens.congrats_sdk_spacing_5)
            // Long tax messages are kept to one line and cut with an ellipsis at the end.
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
        }
    }

    /**
     * @return string with accessibility information of the row based on the information binded.
     */
    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // Stays empty unless there is both a count and a non-empty price.
        var contentDescription = ""

        // Copied into a local val so the smart cast to Int holds for the checks below, which a
        // mutable property would not allow.
        val installments = this.installments
        val price: CharSequence? = amountView?.contentDescription
        val taxMessage = taxMessageView?.getAccessibilityText() ?: ""

        if (installments != null) {
            if (!price.isNullOrEmpty()) {
                // Example: count 1 uses the single-payment string with only price and tax. Count 6
                // with price "$10" and tax "no interest" passes "6" and "$10 no interest" to the
                // multi-installment string.
                contentDescription = if (installments == 1) {
                    PlaceholderFormatter.format(
                        context.getString(CongratsSdkResourceIds.congrats_sdk_accessibility_installments_info_single_text),
                        price.toString() + " " + taxMessage
                    )
                } else {
                    PlaceholderFormatter.format(
                        context.getString(CongratsSdkResourceIds.congrats_sdk_accessibility_installments_info_text),
                        installments.toString(),
                        price.toString() + " " + taxMessage
                    )
                }
            }
        }

        return contentDescription
    }
}
