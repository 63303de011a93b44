package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

/**
 * from is passed unchanged to FullScreenMoneyInQrBackTrack.
 */
internal data class TrackDismiss(val from: String) : MoneyInEffect
