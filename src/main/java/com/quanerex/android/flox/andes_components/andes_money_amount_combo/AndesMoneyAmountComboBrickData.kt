/*
 * Serializable, mutable state for a money amount combo brick: size, current and previous amounts,
 * a discount, currency and country. Its update method merges a newer instance into this one field
 * by field, so a partial payload refines the existing state without erasing values it leaves out.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_combo

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.model.AndesMoneyAmountComboAmount
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.model.AndesMoneyAmountDiscount
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class AndesMoneyAmountComboBrickData(
    var size: String? = null,
    var currentValue: AndesMoneyAmountComboAmount? = null,
    var previousValue: AndesMoneyAmountComboAmount? = null,
    var discount: AndesMoneyAmountDiscount? = null,
    var currency: String? = null,
    var country: String? = null
) : Serializable, Updatable<AndesMoneyAmountComboBrickData> {
    companion object {
        const val TYPE = "flox:andes_money_amount_combo"
    }

    /**
     * A null argument changes nothing; each non-null field overwrites its counterpart, and each
     * null field keeps the current value, so update can never clear a field back to null.
     */
    override fun update(data: AndesMoneyAmountComboBrickData?) {
        data?.let { newData ->
            newData.size?.let { size = it }
            newData.currentValue?.let { currentValue = it }
            newData.previousValue?.let { previousValue = it }
            newData.discount?.let { discount = it }
            newData.currency?.let { currency = it }
            newData.country?.let { country = it }
        }
    }
}
