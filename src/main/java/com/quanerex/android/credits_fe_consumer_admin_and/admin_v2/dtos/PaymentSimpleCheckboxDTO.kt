/*
 * Mutable, serializable checkbox DTO whose fields can be overwritten in place by update and then
 * turned into an immutable PaymentSimpleCheckboxModel by toModel. A model built before an update
 * keeps the old values, so call toModel after applying updates.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.models.PaymentSimpleCheckboxModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.e

import java.io.Serializable

@Model
class PaymentSimpleCheckboxDTO(
    var type: String,
    var align: String? = null,
    var status: String,
    var title: String? = null,
    var event: FloxEvent<*>? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null
):
    Serializable,
    e<PaymentSimpleCheckboxDTO>
{

    /**
     * Copies each field one to one, so nulls carry over unchanged.
     */
    fun toModel() = PaymentSimpleCheckboxModel(
        type = type,
        align = align,
        status = status,
        title = title,
        event = event,
        withPadding = withPadding,
        backgroundColor = backgroundColor
    )

    override fun update(updatedDTO: PaymentSimpleCheckboxDTO?) {
        // A null argument leaves everything as it is; otherwise every field is replaced, so a null
        // in the update clears the current value.
        updatedDTO?.let { updated ->
            type = updated.type
            align = updated.align
            status = updated.status
            title = updated.title
            event = updated.event
            withPadding = updated.withPadding
            backgroundColor = updated.backgroundColor
        }
    }
}
