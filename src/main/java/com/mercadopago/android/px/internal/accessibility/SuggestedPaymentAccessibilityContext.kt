package com.mercadopago.android.px.internal.accessibility

import android.content.Context
import com.mercadopago.android.px.internal.viewmodel.drawables.SuggestedNewPaymentFragmentItem

/**
 * Data holder for Suggested Payment Method Accessibility Delegation
 */
class SuggestedPaymentAccessibilityContext(
    val context: Context,
    val model: SuggestedNewPaymentFragmentItem
)
