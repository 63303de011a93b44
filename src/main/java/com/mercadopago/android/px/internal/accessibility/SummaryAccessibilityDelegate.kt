/*
 * Sets the spoken text of a payment summary row and exposes a labelled click action only when the
 * summary has more-info detail. When the summary carries an accessibility model, the text is that
 * model's label with {VALUE} replaced by the first amount. Otherwise the text is the labels
 * followed by every amount, each read through the amount formatter.
 */
package com.mercadopago.android.px.internal.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.internal.accessibility.util.AmountAccessibilityFormatter
import com.mercadopago.android.px.internal.model.summary.SummaryVM

class SummaryAccessibilityDelegate(private val context: Context, private val summary: SummaryVM.SummaryModel) : View.AccessibilityDelegate() {

    public override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val resources = host.resources
        // Without detail, the click action is removed and the node is marked non-clickable.
        if (summary.moreInfo()?.detail() != null) {
            val action = AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK,
                resources.getString(StringResources.px_accessibility_more_info))
            info.addAction(action)
        } else {
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            info.isClickable = false
        }

        // A separator is skipped while the text built so far is a single character
        val description = buildString {
            // The elvis operator binds to the whole labels-and-amounts chain, so amounts are
            // appended only when accessibility() is null. With a model but no amounts, the
            // description stays empty.
            summary.accessibility()?.also { model ->
                val costs = model.label
                append(StringBuilder().apply {
                    summary.amounts().firstOrNull()?.let {
                        append(costs.replace(
                            "{VALUE}",
                            AmountAccessibilityFormatter(context).applyCurrencySpan(it.text)
                        ))
                    }
                })
            } ?: summary.labels().forEach {
                append(it.text)
                takeIf { text -> text.toString() != text.last().toString() }?.append(" ")
            }.also {
                summary.amounts().forEach {
                    // Amounts containing a parenthesised part, such as "3x $100 ($300)", are read
                    // as installments and separated by ", ". All other amounts are read as
                    // currency and separated by a space.
                    if(it.text.contains("\\(.*?\\)".toRegex())) {
                        append(AmountAccessibilityFormatter(context).describeInstallments(it.text))
                        takeIf { text -> text.toString() != text.last().toString() }?.append(", ")
                    } else {
                        append(AmountAccessibilityFormatter(context).applyCurrencySpan(it.text))
                        takeIf { text -> text.toString() != text.last().toString() }?.append(" ")
                    }
                }
            }
        }

        info.contentDescription = description
    }

}
