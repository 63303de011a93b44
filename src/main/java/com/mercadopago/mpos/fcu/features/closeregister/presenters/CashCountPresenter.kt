/*
 * Presenter for the close-register status view whose only state is the site id. The site id is
 * read once from the session info when the presenter is constructed. The session source must be a
 * SessionInfoRepository, or the cast throws during construction.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterStatusView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class CashCountPresenter(
    sessionRepository: SessionInfoSource
) : MvpPointPresenter<CloseRegisterStatusView>() {

    val siteId = (sessionRepository as SessionInfoRepository).getSessionInfo().siteId


}
