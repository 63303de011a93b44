/*
 * Presenter for the OTA error screen whose only addition to MvpPointPresenter is a public
 * ErrorTracker.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class MposOTAUpdateErrorPresenter(val analytics: ErrorTracker) :
    MvpPointPresenter<PointMvpView>()
