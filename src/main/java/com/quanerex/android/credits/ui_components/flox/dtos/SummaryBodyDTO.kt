/*
 * Holds the content of a summary body: a required amount string with an optional prefix and
 * money-amount settings, plus an optional title, subtitle, button and message. As a data class,
 * its equality and copy use all seven constructor properties, which update replaces in place.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.MessageModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class SummaryBodyDTO(
    var amount: String,
    var amountPrefix: String? = null,
    var amountProperties: AndesMoneyAmountDTO? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var button: ButtonDTO? = null,
    var message: MessageModel? = null
) : Serializable, Updatable<SummaryBodyDTO> {
    /**
     * Overwrites all seven fields with those of data, so a null optional field in data clears the
     * current one. Amount is non-null, so it is always replaced with a string. A null argument
     * makes this a no-op.
     */
    override fun update(data: SummaryBodyDTO?) {
        data?.let {
            title = data.title
            amount = data.amount
            amountPrefix = data.amountPrefix
            amountProperties = data.amountProperties
            subtitle = data.subtitle
            button = data.button
            message = data.message
        }
    }
}
