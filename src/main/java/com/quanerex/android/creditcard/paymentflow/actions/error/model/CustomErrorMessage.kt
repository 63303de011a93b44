/*
 * Gson-mapped title and subtitle of a custom error message; either stays null when its JSON key is
 * absent.
 */
package com.quanerex.android.creditcard.paymentflow.actions.error.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CustomErrorMessage(

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null
)
