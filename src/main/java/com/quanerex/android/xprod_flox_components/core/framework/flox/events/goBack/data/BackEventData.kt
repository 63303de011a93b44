package com.quanerex.android.xprod_flox_components.core.framework.flox.events.goBack.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data structure for the backEvent action.
 * doesn't receive any parameters from the server
 * It's used by the event performer
 * [BackEventPerformer]
 */
@Model
class BackEventData : Serializable {
    companion object {
        /**
         * Event type string that links this data class to BackEventPerformer through its
         * FloxEventType annotation.
         */
        const val TYPE = "xprodfe_go_back"
    }
}
