package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

/**
 * from is passed unchanged to FullScreenMoneyInQrTrack.
 */
internal data class TrackView(val from: String) : MoneyInEffect
