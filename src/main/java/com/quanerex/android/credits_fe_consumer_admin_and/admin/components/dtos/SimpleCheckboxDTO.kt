/*
 * Describes a checkbox whose mutable fields can be turned into a SimpleCheckboxModel or
 * overwritten in place from another instance, so an existing object is refreshed rather than
 * replaced.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits_fe_consumer_admin_and.admin.components.models.SimpleCheckboxModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.n
import java.io.Serializable

/**
 * Not a data class, so equality is by identity; only type and status must be given.
 */
@Model
class SimpleCheckboxDTO(
    var type: String,
    var align: String? = null,
    var status: String,
    var title: String? = null,
    var event: FloxEvent<*>? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null
) : Serializable, n {
    /**
     * Fields are passed by position in declaration order, so reordering either constructor could
     * swap same-typed strings.
     */
    fun toModel() = SimpleCheckboxModel(
        type,
        align,
        status,
        title,
        event,
        withPadding,
        backgroundColor
    )

    /**
     * A non-null argument of another type makes the cast throw ClassCastException; null passes
     * through.
     */
    override fun update(t: Any?) {
        update(t as SimpleCheckboxDTO?)
    }

    /**
     * Copies every field of [dtoUpdate] into this instance; does nothing when it is null.
     */
    fun update(dtoUpdate: SimpleCheckboxDTO?) {
        if (dtoUpdate != null) {
            // Nullable fields are copied even when null, so an update clears values this instance
            // had.
            type = dtoUpdate.type
            align = dtoUpdate.align
            status = dtoUpdate.status
            title = dtoUpdate.title
            event = dtoUpdate.event
            withPadding = dtoUpdate.withPadding
            backgroundColor = dtoUpdate.backgroundColor
        }
    }
}
