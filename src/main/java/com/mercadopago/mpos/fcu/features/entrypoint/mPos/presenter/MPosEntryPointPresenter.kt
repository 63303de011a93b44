/*
 * Presenter for the mPos entry view that only keeps the session repository its activity passes in,
 * and has no body of its own.
 */
package com.mercadopago.mpos.fcu.features.entrypoint.mPos.presenter

import com.mercadopago.mpos.fcu.features.entrypoint.mPos.view.MPosEntryView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository

class MPosEntryPointPresenter(val sessionRepository: SessionRepository) : MvpPointPresenter<MPosEntryView>()
