/*
 * A presenter whose only behaviour sits in its init block. At construction it passes the session
 * info from sessionRepository to E4.d, then calls hasStores on the store model, in that order.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities.ftuoptin

import com.google.android.gms.internal.mlkit_vision_face.E4
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterScreenTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class FtuOptinPresenter constructor(
    optinStoreModel: OptinStoreModel,
    analytics: CloseRegisterScreenTracking,
    sessionRepository: SessionInfoSource
) : MvpPointPresenter<Any>() {
    /**
     * Runs inside the constructor, so it executes once per instance, before any other method can
     * be called on it.
     */
    init {
        E4.d(sessionRepository.sessionInfo)
        optinStoreModel.hasStores()
    }
}
