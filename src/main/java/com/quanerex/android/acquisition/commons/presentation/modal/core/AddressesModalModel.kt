/*
 * Describes an address modal for Gson: an optional title, the list of addresses, an optional
 * button and a required flag for an add-address button. addressesAverage is 1 when the constructor
 * is called without it.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.core

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import java.io.Serializable

data class AddressesModalModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("addresses")
    val addresses: List<AddressModel>,
    @SerializedName("button")
    val button: ButtonBrickData?,
    @SerializedName("has_add_address_button_in_modal")
    val hasAddAddressButtonInModal: Boolean,
    @SerializedName("addresses_average")
    val addressesAverage: Int = 1
) : Serializable
