/*
 * One-off money-in event that reports a QR failure with its throwable.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

data class QRError(val throwable: Throwable) : MoneyInEvent
