/*
 * Groups the list of addresses with optional add and show-more buttons.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The addressesAverage default of 1 applies when this is built in Kotlin without that argument.
 */
@Model
data class Body(
    @SerializedName("addresses") val addresses: List<Address>,
    @SerializedName("button_add_addresses") val buttonAddAddresses: Button?,
    @SerializedName("button_show_more") val buttonShowMoreAddresses: Button?,
    @SerializedName("addresses_average") val addressesAverage: Int = 1,
)
