/*
 * When a broadcast arrives, asks the attached HomePresenter to fetch the remote home again, but
 * only while that presenter still has a view. Before that, the optional ConnectivityProvider is
 * checked for wifi, cellular or ethernet transport, and any failure becomes false. Nothing is
 * refreshed until homeView has been set from outside.
 */
package com.quanerex.android.wallet.home.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities

import com.quanerex.android.wallet.home.ui.home.HomePresenter

internal class ConnectivityReceiver constructor(
    private val holder: ConnectivityProvider?
) : BroadcastReceiver(), NetworkMarker {
    var homeView: HomePresenter? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // If either argument is null, the whole broadcast is ignored, including the refresh.
        if (context == null || intent == null) {
            return
        }
        holder?.let { provider ->
            // The connectivity result is computed but not used to gate the refresh.
            runCatching {
                with(provider.connectivityManager) {
                    with(this?.getNetworkCapabilities(this.activeNetwork)) {
                        this!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            this.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                }
            }.getOrElse { false }
        }
        homeView?.let { view ->
            if (view.view != null) {
                view.fetchRemoteHome()
            }
        }
    }
}
