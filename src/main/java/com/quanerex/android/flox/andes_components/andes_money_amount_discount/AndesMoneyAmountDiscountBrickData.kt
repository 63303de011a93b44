/*
 * Brick data for a money amount discount, made of an integer value plus size and icon labels,
 * registered under the type string in TYPE; update merges incoming data so only its non-null
 * fields overwrite current ones.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_discount

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesMoneyAmountDiscountBrickData constructor(
    var value: Int? = null,
    var size: String? = null,
    var icon: String? = null,
) : Serializable, Updatable<AndesMoneyAmountDiscountBrickData> {

    companion object {
        const val TYPE = "flox:andes_money_amount_discount"
    }

    /**
     * A null argument leaves this object unchanged; for example, an incoming value 20 with a null
     * size sets value to 20 and keeps the current size.
     */
    override fun update(data: AndesMoneyAmountDiscountBrickData?) {
        data?.let {

            it.value?.let { value -> this.value = value.toInt() }
            it.size?.let { size -> this.size = size }
            it.icon?.let { icon -> this.icon = icon }
        }
    }
}
