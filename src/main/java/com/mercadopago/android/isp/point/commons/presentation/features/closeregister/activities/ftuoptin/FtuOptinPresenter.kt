/*
 * Holds an OptinStoreModel, a CloseRegisterTracking and a SessionInfoRepository given at
 * construction, as an MvpPointPresenter whose view type is Any; it adds no methods, so all its
 * behaviour comes from the base class.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.ftuoptin

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterTracking
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.OptinStoreModel
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoRepository

class FtuOptinPresenter(
        val optinStoreModel: OptinStoreModel,
        val analytics: CloseRegisterTracking,
        val sessionRepository: SessionInfoRepository

) : MvpPointPresenter<Any>()
