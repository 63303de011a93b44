/*
 * Groups optional tracking inputs: event data, page-view paths, and the events for select and
 * cancel actions; any of them may be null.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Tracking(
    var melidataEventData: MelidataEventData?,
    var pageView: PageView?,
    var selectEvent: Event?,
    var cancelEvent: Event?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1979633040915271489L
    }
}
