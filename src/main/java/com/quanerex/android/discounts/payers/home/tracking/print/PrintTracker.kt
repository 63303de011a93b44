/*
 * Gathers print tracking for a list layout, then sends and clears the prints held in the shared
 * PrintTrackingCache through HomeTracker. addPrints works only when both the screen rect and the
 * layout are present. It holds the layout through a WeakReference so the pending work does not
 * keep the view alive. Both public methods report exceptions rather than throw them. sendPrints
 * reads the cached prints, sends them, then clears them.
 */
package com.quanerex.android.discounts.payers.home.tracking.print

import android.graphics.Rect
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.reportException
import com.quanerex.android.discounts.payers.home.tracking.HomeTracker
import java.lang.ref.WeakReference
import kotlinx.coroutines.coroutineScope

class PrintTracker(private val homeTracker: HomeTracker, private val trackeableProvider: PrintTrackingCache) {

    suspend fun addPrints(
        listData: Map<*, *>?,
        screenData: Rect?,
        listLayout: ViewGroup?,
        printSection: String?,
        printOrigin: String?,
    ) {
        if (screenData == null || listLayout == null) {
            return
        }

        try {
            val viewReference = WeakReference(listLayout)
            findAndAddTracking(listData, screenData, viewReference, printSection, printOrigin)
        } catch (e: Exception) {
            e.reportException("Error thrown while adding prints")
        }
    }

    private suspend fun findAndAddTracking(
        listData: Map<*, *>?,
        screenData: Rect,
        listLayoutRef: WeakReference<ViewGroup>,
        printSection: String?,
        printOrigin: String?,
    ) {
        // coroutineScope suspends until any coroutines started inside it finish, so failures
        // surface in addPrints' catch.
        coroutineScope {
            findAndAddTrackingBlock(listLayoutRef, listData, screenData, printSection, printOrigin)
        }
    }

    fun sendPrints(
        path1: String?,
        path2: String?,
        origin: Map<*, *>?,
        source: Map<*, *>?,
        section: String?,
    ) {
        try {
            // An empty collection becomes null and returns from sendPrints entirely, so nothing is
            // sent and the clear step below is skipped too.
            val prints = trackeableProvider.prints.ifEmpty { null } ?: return
            this.homeTracker.sendPrintTracking(prints, source, origin, path1, path2, section)
        } catch (e: Exception) {
            e.reportException("Error thrown while sending prints")
        }

        // Kept in its own try so prints are still cleared when sending threw, which stops a failed
        // batch from being sent again later.
        try {
            trackeableProvider.prints.clear()
        } catch (e: Exception) {
            e.reportException("Error thrown while cleaning prints")
        }
    }
}
