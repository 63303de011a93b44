/*
 * Holds the dependencies of the update onboarding screen and does no work itself; the activity and
 * the click listener read its three public properties directly.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.ftu

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class OTAUpdateFTUPresenter(
    pairingReaderUseCase: PairingReaderUseCase,
    sessionRepository: SessionInfoSource,
    analytics: DeviceOtaAnalytics
) : MvpPointPresenter<Any>() {

    val pairingReaderUseCase: PairingReaderUseCase = pairingReaderUseCase

    /**
     * The activity's resume tracking and the start button's click tracking both use this object,
     * and each sets its own path before sending its event.
     */
    val analytics: DeviceOtaAnalytics = analytics

    val sessionRepository: SessionInfoSource = sessionRepository
}
