/*
 * Immutable holder for a single Text label; it adds no behavior.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

import com.mercadopago.android.px.model.internal.Text

data class HorizontalSummaryVM(val label: Text)
