/*
 * Presenter for the OTA blocking shield screen that adds nothing to MvpPointPresenter beyond a
 * public OfflineDeclineErrorTracker.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter

import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView

class MposOTAUpdateBlockingShieldPresenter(val analytics: OfflineDeclineErrorTracker) :
    MvpPointPresenter<PointMvpView>()
