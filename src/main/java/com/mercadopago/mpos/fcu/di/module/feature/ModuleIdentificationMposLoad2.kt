/*
 * Supplies a new engine-package IdentificationAnalytics on every call, ignoring the given DiScope;
 * it is a different class from the mpos one.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.analytics.IdentificationAnalytics

internal object ModuleIdentificationMposLoad2 : (DiScope) -> IdentificationAnalytics {
    override fun invoke(diScope: DiScope): IdentificationAnalytics {
        return IdentificationAnalytics()
    }
}
