/*
 * Describes a labelled, styled action whose nested ISActionHandler supplies a type and value pair.
 * Every field is nullable but none has a default, so all five must be passed.
 */
package com.quanerex.android.instore.domain.models.bedriven.action

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.commons.models.tracking.ISTrackingInfo
import java.io.Serializable

@Model
data class ISDynamicAction(

    val id: String?,

    val label: String?,

    val style: String?,

    val trackingInfo: ISTrackingInfo?,

    val actionHandler: ISActionHandler?

) : Serializable {

    /**
     * Writes the same format a data class would generate, and nested values print through their
     * own toString.
     */
    override fun toString(): String =
        "ISDynamicAction(id=$id, label=$label, style=$style, trackingInfo=$trackingInfo, actionHandler=$actionHandler)"
}
