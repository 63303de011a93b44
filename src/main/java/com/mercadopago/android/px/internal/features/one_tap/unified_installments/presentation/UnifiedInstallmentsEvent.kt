/*
 * Events the unified installments fragment sends to its view model; only one kind, a change of
 * application, exists.
 */
package com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation

import com.mercadopago.android.px.internal.viewmodel.drawables.UnifiedInstallmentsDrawableFragmentItem
import com.mercadopago.android.px.model.PayerCost

internal sealed class UnifiedInstallmentsEvent {
    /**
     * payerCost defaults to null, and the fragment's first request sends none.
     */
    data class ChangeApplication(val drawableFragmentItem: UnifiedInstallmentsDrawableFragmentItem, val payerCost: PayerCost? = null) :
        UnifiedInstallmentsEvent()
}
