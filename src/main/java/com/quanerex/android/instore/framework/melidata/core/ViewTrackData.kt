/*
 * Base class for view tracks: the track type is fixed to VIEW, and unlike app and event tracks
 * both session and additional info are included by default.
 */
package com.quanerex.android.instore.framework.melidata.core

import com.quanerex.android.instore.framework.model.ISTrackType

abstract class ViewTrackData (path: String,
                              event: TrackEvent2? = null,
                              includeSession: Boolean = true,
                              includeAdditionalInfo: Boolean = true)
    :  TrackData2(path,event,includeSession,includeAdditionalInfo){

    /**
     * Final, so every view subclass is sent through the view builder.
     */
    final override fun getTrackType() : ISTrackType{
        return ISTrackType.VIEW
    }
}
