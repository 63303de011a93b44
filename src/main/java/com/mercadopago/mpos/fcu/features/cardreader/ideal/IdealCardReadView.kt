/*
 * Extends the shared card-reader view with the screens of one card-reading flow: entry prompts for
 * chip, swipe and contactless, PIN, amount, installments, payment result, Bluetooth reconnection,
 * retries and dialogs. Several members come in show/hide pairs (amount, card prompt, retry button,
 * Bluetooth reconnect, dialog). The interface keeps no state, so the caller must balance each
 * pair.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal

import com.mercadopago.mpos.fcu.features.cardreader.commons.MposCardReaderActionView

interface IdealCardReadView : MposCardReaderActionView {
    fun showInsertCardPrompt()
    fun showCardRemoved()
    fun showPaymentApproved()
    fun showPaymentDeclined()
    fun showPinRequest()
    fun showErrorMessage(message: String)
    fun hideCardPrompt()
    fun showStatusMessage(message: String, isError: Boolean)
    fun showCardDetected()
    fun showAmount(message: String)
    /**
     * Separate from the inherited showCardReaderTimeout; callers choose which one to invoke.
     */
    fun showTimeout()
    fun showRetryButton()
    fun hideRetryButton()
    fun showCancelDialog()
    fun dismissDialog()
    fun showConnecting()
    fun showSwipePrompt()
    fun showChipPrompt()
    fun showContactlessPrompt()
    fun hideAmount()
    fun showInstallments()
    fun showReadingCard()
    fun showOtaUpdateNotice()
    fun showBluetoothReconnect()
    fun hideBluetoothReconnect()
    fun showSuccessAnimation()
    /**
     * retry may be null, so implementations must handle a missing count.
     */
    fun showRetryCount(retry: Int?)
    fun showWarning()
    fun showCardReaderDisconnected()
    fun closeScreen()
}
