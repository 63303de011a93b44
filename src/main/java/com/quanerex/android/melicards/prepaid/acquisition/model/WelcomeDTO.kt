package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This class represents the information show in the Welcome Screen.
 */
@Model
data class WelcomeDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("text_1")
    val text1: String,
    @SerializedName("company")
    val identity: Identity,
    @SerializedName("text_2")
    val text2: String,
    @SerializedName("button")
    val button: Link
)
