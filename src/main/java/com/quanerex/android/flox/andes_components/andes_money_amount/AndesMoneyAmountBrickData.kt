/*
 * Holds the nullable settings of a money amount brick, which AndesMoneyAmountViewBuilder reads,
 * and merges later data into them. It is a Serializable data class marked @Model. update copies
 * over each field the incoming object sets and leaves the others as they were.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components.andes_money_amount.model.AndesMoneyAmountSuffix
import com.quanerex.android.flox.andes_components.andes_money_amount.model.AndesMoneyAmountValue
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesMoneyAmountBrickData(
    var value: AndesMoneyAmountValue? = null,
    var currency: String? = null,
    var country: String? = null,
    var type: String? = null,
    var size: String? = null,
    var centsType: String? = null,
    var breakingSpace: Boolean? = null,
    var showIsoCurrency: Boolean? = null,
    var showZerosDecimal: Boolean? = null,
    var showIcon: Boolean? = null,
    var showCurrencySymbol: Boolean? = null,
    var isSemibold: Boolean? = null,
    var suffix: AndesMoneyAmountSuffix? = null,
    var color: String? = null
): Serializable, Updatable<AndesMoneyAmountBrickData> {

    companion object {
        const val TYPE = "flox:andes_money_amount"
    }

    /**
     * A null argument changes nothing, and a null field in it keeps the current value, so update
     * can never clear a field back to null. For example, if currency is set and data.currency is
     * null, currency stays as it was.
     */
    override fun update(data: AndesMoneyAmountBrickData?) {
        data?.let {
            // Each inner it is the non-null field taken from data, while the assignment goes to
            // this object's own property.
            data.value?.let { value = it }
            data.currency?.let { currency = it }
            data.country?.let { country = it }
            data.type?.let { type = it }
            data.size?.let { size = it }
            data.centsType?.let { centsType = it }
            data.breakingSpace?.let { breakingSpace = it }
            data.showIsoCurrency?.let { showIsoCurrency = it }
            data.showZerosDecimal?.let { showZerosDecimal = it }
            data.showIcon?.let { showIcon = it }
            data.showCurrencySymbol?.let { showCurrencySymbol = it }
            data.isSemibold?.let { isSemibold = it }
            data.suffix?.let { suffix = it }
            data.color?.let { color = it }
        }
    }
}
