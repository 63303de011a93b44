/*
 * Lays out a payment method's issuer name and, when known, its last four digits side by side in a
 * horizontal row, and supplies a spoken description for them. bindPaymentMethod creates both text
 * views through B.b and records issuerView and lastFourDigits. getContentDescription then reads
 * these fields, so the description only reflects the data after binding.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_common.B
import com.google.android.gms.internal.mlkit_vision_common.p
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.util.PlaceholderFormatter
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodType

internal class PaymentMethodTypeRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var issuerView: AndesTextView? = null
    var lastFourDigits: String? = null

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    fun bindPaymentMethod(paymentMethodType: PaymentMethodType, textViewStyle: AndesTextViewStyle) {
        val color = AndesTextViewColor.h.b

        issuerView = B.b(paymentMethodType.issuerName, this, textViewStyle, color, null, 24).also { textView ->
            textView?.apply {
                // The issuer view gets weight 1, so it takes whatever space the digits view, laid
                // out at weight 0, leaves over.
                layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1.0f)
                setMarginsOptional(end = R.dimen.congrats_sdk_spacing_3)
                setLineSpacing(resources.getDimension(R.dimen.congrats_sdk_spacing_8), 1.0f)
            }
        }

        // This runs only when digits are present. The issuer name is then cut to one line with a
        // trailing ellipsis, so a long name cannot push the masked digits, shown as "**** 1234",
        // out of the row.
        paymentMethodType.lastFourDigits?.let { digits ->
            B.b("**** $digits", this, textViewStyle, color, null, 24)?.apply {
                layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 0.0f)
                setMarginsOptional(end = R.dimen.congrats_sdk_spacing_3)
                issuerView?.ellipsize = TextUtils.TruncateAt.END
                issuerView?.maxLines = 1
            }
        }?.let {
            // This is reached only when B.b returned a view, so lastFourDigits stays null if no
            // digits view was made.
            lastFourDigits = paymentMethodType.lastFourDigits
        }
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        val paymentMethodProvider =
            context.getString(R.string.congrats_sdk_accessibility_payment_method_type)
        val contextContentDescription =
            context.getString(R.string.congrats_sdk_accessibility_context_payment_method_type)
        val paymentMethodDescription = p.b(issuerView?.text.toString(), paymentMethodProvider)

        // With lastFourDigits "1234", the digits are inserted into the same provider template;
        // without digits this part is empty.
        val lastFourDigitsText = lastFourDigits?.let { seconText ->
            PlaceholderFormatter.format(paymentMethodProvider, seconText)
        } ?: ""

        return "$contextContentDescription $paymentMethodDescription \n $lastFourDigitsText"
    }
}
