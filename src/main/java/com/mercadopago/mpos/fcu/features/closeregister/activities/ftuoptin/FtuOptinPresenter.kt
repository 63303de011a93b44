/*
 * Builds a presenter that, at construction, runs the MLA check on the session info and asks the
 * opt-in store model whether it has stores. It takes a tracking object too and keeps none of its
 * three arguments as fields.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities.ftuoptin

import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterScreenTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

class FtuOptinPresenter constructor(
    optinStoreModel: OptinStoreModel,
    analytics: CloseRegisterScreenTracking,
    sessionRepository: SessionInfoSource
) : MvpPointPresenter<Any>() {
    init {
        isMLA(sessionRepository.sessionInfo)
        optinStoreModel.hasStores()
    }
}
