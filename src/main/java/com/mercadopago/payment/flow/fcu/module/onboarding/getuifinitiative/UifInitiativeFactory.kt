/*
 * Chooses the initiative provider from the siteId inherited from ComponentFactory and ignores
 * moduleParams.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams

class UifInitiativeFactory(
    private val sellerRepository: StatusRepo
) : ComponentFactory() {

    override fun create(moduleParams: ModuleParams?): UifInitiativeProvider {
        // MLC gets the provider with the extra "qr" branch; every other site, null included, gets
        // the default one.
        return if (siteId == SiteId.MLC) {
            MlcUifInitiative(sellerRepository)
        } else {
            DefaultUifInitiative(sellerRepository)
        }
    }
}
