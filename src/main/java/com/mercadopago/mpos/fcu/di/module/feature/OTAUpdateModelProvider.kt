/*
 * Builds an OTAUpdateModel around the PosUtils instance held by the service locator, constructing
 * a new model on each call and ignoring the DiScope argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.deviceotaupdate.model.OTAUpdateModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.point.pos.utils.PosUtils

internal object OTAUpdateModelProvider : (DiScope) -> OTAUpdateModel {

    override fun invoke(it: DiScope): OTAUpdateModel {
        return OTAUpdateModel(
            DiContainer.serviceLocator.get(PosUtils::class.java, null)
        )
    }
}
