/*
 * Returns a new InstallmentsFeature on every call; it takes no dependencies and ignores the scope
 * parameters.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.installments.InstallmentsFeature
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object InstallmentsFeatureProvider : (DiScope) -> InstallmentsFeature {
    override fun invoke(
        it: DiScope,
    ): InstallmentsFeature = InstallmentsFeature()
}
