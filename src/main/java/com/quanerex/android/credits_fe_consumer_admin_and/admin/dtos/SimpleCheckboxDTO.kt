/*
 * Holds checkbox display state that the Flox engine can refresh in place through update, and
 * converts it to a SimpleCheckboxModel through toModel. Every field is a var, so update can
 * overwrite it.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits_fe_consumer_admin_and.admin.models.SimpleCheckboxModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class SimpleCheckboxDTO(
    var type: String,
    var align: String? = null,
    var status: String,
    var title: String? = null,
    var event: FloxEvent<*>? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null
) :
    Serializable, Updatable<SimpleCheckboxDTO> {

    /**
     * Fields are passed by position, so their order must follow the constructor's parameter order.
     */
    fun toModel(): SimpleCheckboxModel {
        return SimpleCheckboxModel(type, align, status, title, event, withPadding, backgroundColor)
    }

    override fun update(updatedDto: SimpleCheckboxDTO?) {
        // A null update leaves the state unchanged. Otherwise all seven fields are copied, nulls
        // included, so a field missing from the update clears the current value.
        if (updatedDto != null) {
            type = updatedDto.type
            align = updatedDto.align
            status = updatedDto.status
            title = updatedDto.title
            event = updatedDto.event
            withPadding = updatedDto.withPadding
            backgroundColor = updatedDto.backgroundColor
        }
    }
}
