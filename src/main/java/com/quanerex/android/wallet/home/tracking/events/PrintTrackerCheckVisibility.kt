/*
 * Builds a "print" tracking event for the wallet home screen from print models not yet reported.
 * Under the registry lock, each untracked model goes into a collector that groups models and is
 * flagged tracked. Each group's key and model list become an entry of the event's extra data.
 */
package com.quanerex.android.wallet.home.tracking.events

import android.graphics.Rect
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.tracking.TrackingEvent
import com.quanerex.android.wallet.home.tracking.printmodel.PrintModel
import com.quanerex.android.wallet.home.tracking.printmodel.PrintModelRegistry
import com.quanerex.android.wallet.home.tracking.printmodel.dao.PrintModelCollector
import java.util.ArrayList
import java.util.HashMap

internal suspend fun VisibilityCheckerUseCaseImpl.checkVisibility(
    windowVisibility: Rect,
    rootView: ViewGroup,
    stream: String
): TrackingEvent {
    // The navigation event records its own minimum visible area at once. Its stream is read later
    // for the attached track.
    val eventAction = NavigationEvent(windowVisibility, rootView, stream).also {
        it.record(it.minVisibleArea)
    }

    val extraData = HashMap<String, ArrayList<PrintModel>>()

    // Collects the models not tracked yet and marks them as tracked
    synchronized(PrintModelRegistry.lock) {
        PrintModelRegistry.models
            .filterNot { it.tracked }
            .let {
                PrintModelCollector().apply {
                    for (model in it) {
                        add(model)
                        model.tracked = true
                    }
                }
            }
    }
        .takeIf { !it.groups.isEmpty() }
        ?.let {
            var map = HashMap<String, ArrayList<PrintModel>>()
            it.groups
                .map { group ->
                    HashMap<String, ArrayList<PrintModel>>().apply {
                        this[group.key] = group.models
                    }
                }
                .reduceOrNull { agg, x ->
                    agg.putAll(x)
                    agg
                }?.let { map = it }
            extraData.putAll(map)
        }

    return TrackingEvent("/wallet_home", "print", extraData, "view").also {
        it.events.add(MelidataTrack2(it.path, it.type, eventAction.stream))
    }
}
