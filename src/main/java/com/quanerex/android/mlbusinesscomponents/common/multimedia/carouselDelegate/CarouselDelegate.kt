/*
 * Reports the first visible carousel position from a held LinearLayoutManager, with a fallback for
 * the empty start of the list. It also offers a static helper that reads the sticky battery intent
 * and the active network's transport. The position lookup reads lastKnownPosition and
 * layoutManager, which callers assign, and with no layoutManager it yields
 * RecyclerView.NO_POSITION. The helper shares no state with the instance.
 */
package com.quanerex.android.mlbusinesscomponents.common.multimedia.carouselDelegate

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.c
import com.quanerex.android.mlbusinesscomponents.common.multimedia.MultimediaHelper
import com.quanerex.android.mlbusinesscomponents.components.utils.ComponentUtils
import com.quanerex.android.mlbusinesscomponents.components.utils.UtilsHolder

class CarouselDelegate {

    /**
     * Starts at -1; the fallback below treats -1, 0 and 1 alike.
     */
    var lastKnownPosition = -1
    var layoutManager: LinearLayoutManager? = null
    /**
     * With layoutManager null the safe call gives null, which is not NO_POSITION, so the result is
     * NO_POSITION. A NO_POSITION result while lastKnownPosition is still at its default -1 becomes
     * 0.
     */
    fun getFirstVisiblePosition(): Int {
        var findFirstVisibleItemPosition = layoutManager?.f1()

        // Nothing laid out yet while near the start: treat the first item as visible
        if (findFirstVisibleItemPosition == RecyclerView.NO_POSITION && lastKnownPosition <= 1) {
            findFirstVisibleItemPosition = 0
        }
        return findFirstVisibleItemPosition ?: RecyclerView.NO_POSITION
    }

    companion object {

        // Reads the battery level and the Wi-Fi state; the values are not used further.
        @JvmStatic
        fun checkBatteryAndNetwork(context: Context) {
            var hasNetwork = false

            val multimediaHelper = MultimediaHelper
            val bFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val utilsHolder = UtilsHolder()

            val batteryStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                c.h(context, bFilter)
            } else {
                // Passing a null receiver registers nothing and just returns the current sticky
                // battery intent, or null.
                context.registerReceiver(null, bFilter)
            }

            var level = -1
            var scale = -1
            batteryStatus?.let {
                level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            }

            val componentUtils = ComponentUtils()
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkOnActiveNetwork = cm.getNetworkCapabilities(cm.activeNetwork)
            hasNetwork = networkOnActiveNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
    }
}
