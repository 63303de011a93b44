/*
 * A serializable addresses modal payload mapped by Gson: a title, the address entries to list, and
 * one button.
 */
package com.quanerex.android.commons.representation.modal.core

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddressesModalModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("addresses")
    val addresses: List<AddressModel>,
    @SerializedName("button")
    val button: ButtonModalModel
) : Serializable
