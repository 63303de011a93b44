/*
 * Base description of one tracking call: a path, the track type chosen by subclasses, and flags
 * and keys that ISTrackerAdapter reads to decide which context to add and what to mask.
 */
package com.quanerex.android.instore.framework.melidata.core

import com.quanerex.android.instore.framework.model.ISTrackType

abstract class TrackData2 (val path : String,
                           event: TrackEvent2? = null,
                           val includeSession: Boolean = true,
                           val includeAdditionalInfo: Boolean = false){
    /**
     * Default is empty; ISTrackerAdapter copies the result before changing it.
     */
    open fun getExtraData() : Map<String, Any> {
        return mutableMapOf()
    }
    abstract fun getTrackType() : ISTrackType

    /**
     * Keys whose String values are masked at the top level and inside extra_info; empty means
     * nothing is masked.
     */
    open fun getMaskedKeys() : List<String>{
        return emptyList()
    }

}
