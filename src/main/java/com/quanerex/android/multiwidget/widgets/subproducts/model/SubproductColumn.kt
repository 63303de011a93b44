/*
 * Holds one subproduct column with an optional title, subtitle and amount, and gives it
 * hand-written value equality so that columns with equal fields compare and hash alike.
 */
package com.quanerex.android.multiwidget.widgets.subproducts.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.amount.Amount
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText

@Model
class SubproductColumn(
    val title: HomeAndesText? = null,
    val subtitle: HomeAndesText? = null,
    val amount: Amount? = null
) {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SubproductColumn -> return false
            title != other.title -> return false
            subtitle != other.subtitle -> return false
            amount != other.amount -> return false
        }

        return true
    }

    /**
     * Combines the field hashes as 31*(31*t + s) + a, with null counting as 0. For example, t=1,
     * s=2 and a=3 give 31*33 + 3 = 1026.
     */
    override fun hashCode() = 31 * (31 * (title?.hashCode() ?: 0) + (subtitle?.hashCode() ?: 0)) + (amount?.hashCode() ?: 0)

    override fun toString() = "SubproductColumn(title=$title, subtitle=$subtitle, amount=$amount)"
}
