/*
 * Holds an account info panel's title, subtitle, list of icon-and-text items, one button and close
 * event.
 */
package com.quanerex.android.cardsengagement.widgets.accountinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AccountInfo(val title: String,
                       val items: List<AccountInfoItem>,
                       @SerializedName("sub_title") val subtitle: String,
                       val button: AccountInfoButton,
                       @SerializedName("event_close") val eventClose: FloxEvent<*>) : Serializable
