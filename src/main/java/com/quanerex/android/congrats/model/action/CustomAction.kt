/*
 * Deprecated parcelable action holding a free-form data map, where @RawValue lets Parcelize write
 * its Any values; tracking reports only the CUSTOM action type and never the data itself.
 */
package com.quanerex.android.congrats.model.action

import com.quanerex.android.congrats.model.ACTION_TYPE
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Deprecated("This class is going to be removed in future versions.")
@Parcelize
data class CustomAction(val data: Map<String, @RawValue Any>) : Action {

    override fun getType(): CongratsAction = CongratsAction.CUSTOM

    override fun getTrackingData(): Map<String, Any> {
        return buildMap {
            put(ACTION_TYPE, CongratsAction.CUSTOM.actionType)
        }
    }
}
