/*
 * Declares a presenter with an untyped view and no members of its own, built from a
 * CloseRegisterActivityTracking argument.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterActivityTracking
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter

class ToggleCashManagementPresenter(
    analytics: CloseRegisterActivityTracking
) : MvpPointPresenter<Any>()
