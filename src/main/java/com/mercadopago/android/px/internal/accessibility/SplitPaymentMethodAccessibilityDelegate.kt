/*
 * Composes one spoken description for a split-hub payment method and writes it to the node. The
 * text comes from the method's display info plus an optional selection state, index and total.
 * Each optional part is left out when its argument is null, so the same delegate serves rows with
 * or without a selection counter.
 */
package com.mercadopago.android.px.internal.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.gms.internal.mlkit_vision_face.O3
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.internal.accessibility.util.AccessibilityTextHelper
import com.mercadopago.android.px.internal.accessibility.util.AmountAccessibilityFormatter
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodDisplayInfoVM

class SplitPaymentMethodAccessibilityDelegate(
    private val displayInfo: SplitPaymentMethodDisplayInfoVM,
    private val isSelected: Boolean? = null,
    private val selectionIndex: Int? = null,
    private val total: Int? = null
) : View.AccessibilityDelegate() {
    public override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val context = host.context
        val description = StringBuilder()

        with (description) {
            // A null isSelected skips this prefix entirely.
            isSelected?.let { append(O3.a(context, it), ", ") }
            val builder = StringBuilder()
            with(builder) {
                append(displayInfo.issuerName.message, ", ")
                displayInfo.lastFourDigits?.message?.let {
                    append(AccessibilityTextHelper.describeLastFourDigits(context, it))
                }
                // Every amount text is run through the currency formatter and followed by ", ", so
                // the list ends with a trailing separator before the counter.
                displayInfo.texts?.forEach { text ->
                    append(AmountAccessibilityFormatter(context).applyCurrencySpan(text.message), ", ")
                }
            }
            append(builder)
            // With selectionIndex 1 and total 3 this adds "<selection button> 1 <divider> 3".
            // Either half is skipped on its own when its value is null.
            append(StringBuilder().apply {
                selectionIndex?.let {
                    append(context.resources.getString(StringResources.px_accessibility_selection_button), " ")
                    append(it).append(" ")
                }
                total?.let { append(context.resources.getString(StringResources.px_accessibility_divider)).append(" ").append(it) }
            })
        }

        info.contentDescription = description.toString()
    }

}
