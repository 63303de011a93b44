/*
 * Declares what a card-reader screen must do on top of ActionMvpPointView: show and hide progress,
 * report connection, timeout and reader-specific errors, play animations, lock input and toggle
 * the help menu.
 */
package com.mercadopago.mpos.fcu.features.cardreader.commons

import com.mercadopago.mpos.fcu.utils.reader.PosReader
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.utils.animation.AnimationSpec

interface MposCardReaderActionView : ActionMvpPointView {
    fun showProgress()
    fun hideProgress()
    fun showConnectionError()
    /**
     * actionMessage is a flag, not text; the only message string is errorMessage, passed along
     * with the PosReader it concerns.
     */
    fun showErrorWithAction(errorMessage: String, actionMessage: Boolean, reader: PosReader)
    fun playAnimation(animation: AnimationSpec)
    fun setInteractionEnabled(enableInteraction: Boolean)
    fun showCardReaderTimeout()
    fun setHelpMenuVisible(visible: Boolean)
}
