/*
 * Holds the data for one statement movements row as nullable strings, a pill, and an optional
 * event. It is Java-serializable and implements Updatable, so an existing instance can take new
 * values in place from another instance of the same type.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class MovementsRowModel(
    var additionalInfo: String? = null,
    var amount: String? = null,
    var backgroundColor: String? = null,
    var date: String? = null,
    var detail: String? = null,
    var event: FloxEvent<*>? = null,
    var foreignAmount: String? = null,
    var pill: PillModel? = null,
    var title: String? = null
) : Serializable, Updatable<MovementsRowModel> {

    override fun update(data: MovementsRowModel?) {
        // A null source leaves every field unchanged. Otherwise all nine fields are overwritten,
        // including with nulls, and the pill and event references are shared with the source.
        if (data != null) {
            additionalInfo = data.additionalInfo
            amount = data.amount
            backgroundColor = data.backgroundColor
            date = data.date
            detail = data.detail
            event = data.event
            foreignAmount = data.foreignAmount
            pill = data.pill
            title = data.title
        }
    }
}
