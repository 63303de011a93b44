/*
 * Presenter for the OTA result screen whose only addition is the public DeviceOtaAnalytics that
 * ResultActivityClickListener reads to track button taps.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter

import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView

class MposOTAUpdateResultPresenter(val analytics: DeviceOtaAnalytics) :
    MvpPointPresenter<PointMvpView>()
