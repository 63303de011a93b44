/*
 * Holds the serializable data of an asset movements row, with mutable fields so that an existing
 * instance can take newer data in place through update.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AssetMovementsRowModel(
    var title: String,
    var detail: String,
    var amount: String,
    var amountDetail: String? = null,
    var backgroundColor: String? = null,
    var imageId: String? = null,
    var imageTintColor: String? = null,
    var withChevron: Boolean? = true,
    var event: FloxEvent<*>? = null
): Serializable, Updatable<AssetMovementsRowModel> {

    /**
     * A null argument leaves every field unchanged; otherwise all nine fields are overwritten,
     * including the nullable ones, so a null in the incoming data clears the old value.
     */
    override fun update(data: AssetMovementsRowModel?) {
        if (data != null) {
            title = data.title
            detail = data.detail
            amount = data.amount
            amountDetail = data.amountDetail
            backgroundColor = data.backgroundColor
            imageId = data.imageId
            imageTintColor = data.imageTintColor
            event = data.event
            withChevron = data.withChevron
        }
    }
}
