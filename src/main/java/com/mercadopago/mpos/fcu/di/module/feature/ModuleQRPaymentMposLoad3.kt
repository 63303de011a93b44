/*
 * Creates a new QRPaymentFragment on each call without using the service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.mpos.fcu.qr.factories.QRPaymentFragmentFactory
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ModuleQRPaymentMposLoad3 : (DiScope) -> QRPaymentFragment {
    /**
     * The class needs an accessible no-argument constructor, and a create() result that is not a
     * Class fails the cast at runtime.
     */
    override fun invoke(scope: DiScope): QRPaymentFragment {
        // The factory yields the fragment class, which is instantiated reflectively
        return (QRPaymentFragmentFactory().create() as Class<*>).newInstance() as QRPaymentFragment
    }
}
