/*
 * Sets the spoken description of a split-payment combination row and strips its click action, so
 * the row is read but not offered as tappable. The text is the filled combination template, then
 * the selected-payment-method string, then the selection hint from AccessibilityTextHelper.
 */
package com.mercadopago.android.px.internal.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.internal.accessibility.util.AccessibilityTextHelper
import com.mercadopago.android.px.internal.accessibility.util.AmountAccessibilityFormatter
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitCardCombinationVM

class SplitCombinationAccessibilityDelegate(
    private val combination: SplitCardCombinationVM
) : View.AccessibilityDelegate() {

    public override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val context = host.context

        info.contentDescription = mutableListOf(
            combination.a11yInfo(context).orEmpty() + " ",
            "${context.resources.getString(StringResources.px_selected_payment_method)}, ",
            " "
        ).apply {
            add(AccessibilityTextHelper.describeSelection(context))
        }.joinToString("")

        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
        info.isClickable = false
    }

    /**
     * Yields null, read as an empty string, unless both payment methods have top-right text and
     * paymentMethodA11y has stateText. When all are present, {FIRST_PM_VALUE} takes the first text
     * formatted as a currency amount, and {SECOND_PM_VALUE} takes the second formatted as an
     * installment description.
     */
    private fun SplitCardCombinationVM.a11yInfo(context: Context) =
        firstPaymentMethod.cardData.topRightContent?.text?.let { splitFirst ->
            secondPaymentMethod.cardData.topRightContent?.text?.let { splitSecond ->
                Pair(splitFirst, splitSecond)
            }
        }?.let {
            paymentMethodA11y?.stateText
                ?.replace("{FIRST_PM_VALUE}", AmountAccessibilityFormatter(context).applyCurrencySpan(it.first))
                ?.replace("{SECOND_PM_VALUE}", AmountAccessibilityFormatter(context).describeInstallments(it.second))
        }
}
