/*
 * Serializable model for the account info widget that maps snake_case JSON keys onto its header,
 * items, button and close event; only title is declared nullable.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AccountInfoData(
    @SerializedName("header_title") val headerTitle: String,
    val title: String?,
    val items: List<AccountInfoItem>,
    @SerializedName("sub_title") val subtitle: String,
    val button: AccountInfoButton,
    @SerializedName("event_close") val eventClose: FloxEvent<*>
) : Serializable {
    companion object {
        /**
         * Type key that identifies this widget's data.
         */
        const val TYPE = "cards_account_info_brick"
    }
}
