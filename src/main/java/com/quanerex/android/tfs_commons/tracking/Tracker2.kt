/*
 * Sends each view or event track to two backends in turn, first MeliDataTracker and then
 * GATracker, with the same data converted to a map for each. Paths come from buildPath, which
 * joins base and sub path and uppercases the result. Any other track type reaches neither backend.
 */
package com.quanerex.android.tfs_commons.tracking

import android.content.Context
import com.quanerex.android.analytics.CustomDimensionParser
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.utils.JsonUtils
import com.quanerex.android.tfs_commons.tracking.utils.TrackingType
import java.io.Serializable
import java.util.Locale

/** The name most callers import for [Tracker]. */
typealias Tracker2 = Tracker

class Tracker : TrackingContract {
    override fun track(
        type: TrackType,
        basePath: String,
        subPath: String,
        context: Context,
        data: Serializable?,
    ) {
        // MeliData gets the joined path with no trailing slash, and the data is sent as a map
        // through the builder chain.
        when (type) {
            TrackType.VIEW -> MeliDataTracker
                .trackView(buildPath(TrackingType.MELIDATA, basePath, subPath))
                .withData(JsonUtils.convertObjectToMap(data))
                .send()
            TrackType.EVENT -> MeliDataTracker
                .trackEvent(buildPath(TrackingType.MELIDATA, basePath, subPath))
                .withData(JsonUtils.convertObjectToMap(data))
                .send()
            else -> {
                // no op
            }
        }

        when (type) {
            // A null site id becomes an empty string. The screen name is the analytics form of the
            // path, which ends with a slash.
            TrackType.VIEW -> GATracker.trackScreen(
                AuthenticationFacade.getSiteId().orEmpty(),
                buildPath(TrackingType.ANALYTICS, basePath, subPath),
                CustomDimensionParser.instance.toCustomDimensions(JsonUtils.convertObjectToMap(data)),
                AuthenticationFacade.getUserId(),
                null,
                context,
            )
            // Events skip buildPath: subPath and basePath go in raw, in that order, and are not
            // uppercased.
            TrackType.EVENT -> GATracker.trackEvent(
                AuthenticationFacade.getSiteId().orEmpty(),
                subPath,
                basePath,
                null,
                CustomDimensionParser.instance.toCustomDimensions(JsonUtils.convertObjectToMap(data)),
                AuthenticationFacade.getUserId(),
                context,
            )
            else -> {
                // no op
            }
        }
    }

    companion object {
        /**
         * For example, "/home" and "/feed" give "/HOME/FEED/" for ANALYTICS and "/HOME/FEED" for
         * MELIDATA. Locale.ROOT keeps the uppercasing the same whatever the device locale is.
         */
        fun buildPath(trackingType: TrackingType, basePath: String, subPath: String): String =
            when (trackingType) {
                TrackingType.ANALYTICS -> "%s%s/".format(basePath, subPath)
                TrackingType.MELIDATA -> "%s%s".format(basePath, subPath)
            }.uppercase(Locale.ROOT)
    }
}
