/*
 * Presents the cash count step of closing the register. It exposes the current session id, which
 * is read once from the session source when the presenter is built.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterBaseView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class CashCountPresenter(sessionRepository: SessionInfoSource) : MvpPointPresenter<CloseRegisterBaseView>() {

    val sessionId = sessionRepository.getSessionInfo().sessionId
}
