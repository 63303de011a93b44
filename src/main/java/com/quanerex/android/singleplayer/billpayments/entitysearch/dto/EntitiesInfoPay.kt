/*
 * Pairs a product picker screen with an optional reminder; invoices is null when no reminder is
 * present.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import com.quanerex.android.singleplayer.billpayments.requireddata.productpicker.ProductPickerScreen

@Model
data class EntitiesInfoPay(
    val products: ProductPickerScreen,
    val invoices: Reminder?
): java.io.Serializable {

    companion object {
        /**
         * Keep this stable so stored instances still deserialize.
         */
        private const val serialVersionUID: Long = 98985943859485L
    }
}
