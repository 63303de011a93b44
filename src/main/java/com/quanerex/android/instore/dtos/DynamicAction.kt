/*
 * Serializable model for an action with an optional id, label, style, tracking info and
 * ActionHandler, where every field may be null.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DynamicAction(
    val id: String?,
    val label: String?,
    val style: String?,
    val trackingInfo: TrackingInfo?,
    val actionHandler: ActionHandler?
) : Serializable {
    /**
     * The nested trackingInfo and actionHandler are printed through their own toString.
     */
    override fun toString(): String {
        return "DynamicAction(" +
            "id=$id, label=$label, style=$style, " +
            "trackingInfo=$trackingInfo, actionHandler=$actionHandler" +
            ")"
    }
}
