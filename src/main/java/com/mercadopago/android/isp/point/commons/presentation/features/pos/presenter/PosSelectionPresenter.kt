/*
 * Declares a presenter for `PointMvpView` that holds a settings repo, a tracker and a session
 * source, with no behaviour of its own beyond `MvpPointPresenter`.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo

class PosSelectionPresenter(
    val posRepository: SettingsRepo,
    val analytics: PosPresenterTracking,
    val sessionRepository: SessionInfoSource
) : MvpPointPresenter<PointMvpView>()
