/*
 * Factory that exposes the held SellingFacadeModel as a PaymentPresentationProvider by wrapping it
 * in a new FacadePaymentPresentationProvider on every invoke, while the model itself is shared by
 * all wrappers.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.SellingFacadeModel
import com.mercadopago.selling.payment.presentation.provider.PaymentPresentationProvider

internal class SellingResourceProvidersModuleLoad13(val
        sellingFacadeModelVar:
        com.quanerex.android.instore.selling.facade.domain.model.SellingFacadeModel) :
        Function0<PaymentPresentationProvider> {
    override fun invoke(): PaymentPresentationProvider =
            FacadePaymentPresentationProvider(sellingFacadeModelVar)
}
