// Java callers name the file class SectionUtilsKt.
@file:JvmName("SectionUtilsKt")

package com.quanerex.android.ui_sections.utils

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.ui_sections.R
import com.quanerex.android.ui_sections.SharedCache
import okio.Source

internal const val DEFAULT_INDEX = 0

/**
 * Find the id of the first event of type deeplink that has an id,
 * or an empty string if there is none.
 */
internal fun findDeeplinkEventId(events: List<FloxEvent<*>>): String {
    events.forEach {
        // Events with an empty id are skipped even if they are deeplinks. The first match in list
        // order wins.
        if (!it.id.isEmpty() && "deeplink" == it.type) {
            return it.id
        }
    }
    // An empty string means no matching event.
    return ""
}

/**
 * Loads the icon named [icon] into [imageView].
 */
internal fun loadIcon(imageView: ImageView, icon: String) {
    val loader: ImageLoader = ImageLoaderProvider.create()
    loader.load(icon)
    // The listener is empty, so nothing is done here when the load succeeds or fails.
    loader.withListener(object : ResourceListener {
        override fun onSuccess(resourceName: String, source: Source) {}

        override fun onFailure(resourceName: String, cause: Throwable) {}
    })
    loader.into(imageView)
}

/**
 * Maps an icon name to a resource drawable.
 *
 * @param resImg The image name as a [String].
 * @return The id of the resource. Null if not found.
 */
internal fun mapIconResource(resImg: String?): Int? {
    // A null name is not allowed and throws here.
    val dataImageSrc = resImg!!
    // The table is filled only while the cache is empty. If other entries were put first, these
    // are never added.
    if (SharedCache.cache.isEmpty()) {
        SharedCache.cache["crossselling_ripple"] = R.drawable.ui_sections_menu_crossselling_ripple
        SharedCache.cache["drawer_navigation_rounded_background"] = R.drawable.ui_sections_menu_navigation_rounded_background
        SharedCache.cache["drawer_navigation_rounded_tag_background"] = R.drawable.ui_sections_menu_navigation_rounded_tag_background
        SharedCache.cache["drawer_rowdefault_bg"] = R.drawable.ui_sections_menu_rowdefault_bg
        SharedCache.cache["profile_drawer_without_photo_placeholder"] = R.drawable.ui_sections_menu_profile_without_photo_placeholder_dynamic
        SharedCache.cache["profile_drawer_photo_placeholder"] = R.drawable.ui_sections_menu_profile_photo_placeholder_dynamic
        SharedCache.cache["profile_drawer_loyal_chevron"] = R.drawable.ui_sections_menu_profile_loyal_chevron_dynamic
        SharedCache.cache["placeholder"] = R.drawable.ui_sections_menu_placeholder_dynamic
        SharedCache.cache["loyalty_ripple"] = R.drawable.ui_sections_menu_loyalty_ripple
        SharedCache.cache["ic_crossselling_arrow"] = R.drawable.ui_sections_menu_ic_crossselling_arrow
        SharedCache.cache["fallback"] = R.drawable.ui_sections_menu_fallback_dynamic
        SharedCache.cache["ic_crossselling_arrow"] = R.drawable.ui_sections_menu_ic_crossselling_arrow
    }
    // Unknown names give null.
    return SharedCache.cache[dataImageSrc] as Int?
}

/**
 * Find the deeplink url of the event with the given id, or, without an id,
 * of the first event with [DeeplinkEventData]; null if not found.
 */
internal fun findDeeplinkUrl(tap_event_id: String?, events: List<FloxEvent<*>>): String? {
    // With an id, only the event with that id is used. If that id is absent, the result is null
    // and there is no fallback to the search by data type.
    if (!TextUtils.isEmpty(tap_event_id)) {
        val event = events.find { it.id == tap_event_id } ?: return null
        // That event's data must be DeeplinkEventData. Other data throws, and so does null data.
        return (event.data as DeeplinkEventData?)!!.url
    } else {
        // This takes the first event whose data is DeeplinkEventData. Events without an id take
        // part too.
        val data = events.find { it.data is DeeplinkEventData }?.data as? DeeplinkEventData
        return data?.url
    }
}

/**
 * Dispatch events through the [Flox] and track each of them.
 * @param events - The events that will be performed
 */
internal fun performEventsAndTrack(flox: Flox, events: List<FloxEvent<*>>) {
    // Events are handled in list order. Each one is performed before it is tracked.
    events.forEach { event ->
        flox.performEvent(event)
        trackEvent(event, flox.safeActivity)
    }
}

internal fun trackEvent(event: FloxEvent<*>?, activity: AppCompatActivity?) {
    // Nothing is sent without both an activity and an event. The deferred track carries only the
    // event id.
    if (activity != null && event != null) {
        val tapTracking = activity.applicationContext.getString(R.string.ui_sections_menu_tap_tracking_path)

        TrackBuilder(TrackType.EVENT)
            .setTrackMode(TrackMode.DEFERRED)
            .setPath(tapTracking)
            .withData("id", event.id)
            .send()
    }
}
