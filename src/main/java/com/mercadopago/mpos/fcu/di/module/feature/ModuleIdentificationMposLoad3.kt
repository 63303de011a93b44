/*
 * Returns a new mpos-feature IdentificationAnalytics per call, the same type that
 * ModuleIdentificationMposLoad1 looks up; the DiScope argument goes unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.identification.analytics.IdentificationAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ModuleIdentificationMposLoad3 : (DiScope) -> IdentificationAnalytics {
    override fun invoke(diScope: DiScope): IdentificationAnalytics {
        return IdentificationAnalytics()
    }
}
