/*
 * Base class for event tracks: the track type is fixed to EVENT, and by default session data is
 * included while additional info is left out.
 */
package com.quanerex.android.instore.framework.melidata.core

import com.quanerex.android.instore.framework.model.ISTrackType

abstract class EventTrackData(path: String,
                              event: TrackEvent2? = null,
                              includeSession: Boolean = true,
                              includeAdditionalInfo: Boolean = false)
    :  TrackData2(path,event,includeSession,includeAdditionalInfo){
    /**
     * Final, so subclasses cannot route an event through the view or app builder.
     */
    final override fun getTrackType() : ISTrackType{
        return ISTrackType.EVENT
    }
}
