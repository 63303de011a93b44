/*
 * Screen contract through which pairing progress, success and failure get shown, built on
 * ActionMvpPointView.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.view

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface IdealFtuPairingView : ActionMvpPointView {

    fun showPairingInProgress()
    fun showPairingSuccess()
    fun showPairingError()
}
