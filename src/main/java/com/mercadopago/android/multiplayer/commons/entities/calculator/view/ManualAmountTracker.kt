/*
 * Tracker for the manual-amount flow; it inherits all its behavior from MoneyTransferTracker.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class ManualAmountTracker : MoneyTransferTracker() {
}
