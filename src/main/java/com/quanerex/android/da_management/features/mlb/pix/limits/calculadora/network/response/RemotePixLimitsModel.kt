/*
 * Top-level response for the limits screen: a title, a link, navbar and content items, the configs
 * block, a main button and three confirmation dialogs. Nested types come from the sibling response
 * classes and shared remote entities. Every field is nullable with a null default, so a payload
 * missing any key still parses.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteAction
import com.quanerex.android.da_management.commons.entities.RemoteItem
import com.quanerex.android.da_management.commons.entities.RemoteNavbarItem

@Keep
@Model
data class RemotePixLimitsModel(
    val title: String? = null,
    @SerializedName("ftu_link")
    val ftuLink: String? = null,
    val navbarItems: List<RemoteNavbarItem>? = null,
    val items: List<RemoteItem>? = null,
    @SerializedName("configs")
    val configs: RemoteConfigs? = null,
    val button: RemoteAction? = null,
    @SerializedName("confirmation_modal")
    val confirmationModal: RemoteConfirmationModal? = null,
    @SerializedName("confirmation_modal_decrease")
    val confirmationModalDecrease: RemoteConfirmationModal? = null,
    @SerializedName("confirmation_modal_emptied")
    val confirmationModalEmptied: RemoteConfirmationModal? = null,
)
