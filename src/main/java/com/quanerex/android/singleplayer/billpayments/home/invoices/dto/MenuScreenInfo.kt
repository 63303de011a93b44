/*
 * Holds the list of menu items for the invoices screen as a Serializable value.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import java.io.Serializable
import java.util.ArrayList

@Model
data class MenuScreenInfo(
        val items: @JvmSuppressWildcards ArrayList<MenuItem>
) : Serializable {
    companion object {
        /**
         * Fixed serialization version; changing it makes previously serialized instances fail to
         * deserialize.
         */
        private const val serialVersionUID: Long = 87333666790350308L
    }
}
