/*
 * Declares a presenter for PointView that only holds a cross-selling deeplink use case and a
 * session repository as public properties. It adds no methods of its own, so all its behavior
 * comes from MvpPointPresenter.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prevalidation

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CrossSellingDeeplinkUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointView
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository

class CrossSellingPresenter(
    val crossSellingDeeplinkUseCase: CrossSellingDeeplinkUseCase,
    val sessionRepository: SessionRepository
) : MvpPointPresenter<PointView>()
