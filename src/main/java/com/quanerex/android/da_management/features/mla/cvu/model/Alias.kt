/*
 * Gson-mapped model for an alias-editing screen: navigation bar, texts, input lock, message,
 * validation rules, confirm action and the current alias value.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is nullable, so a key missing from the JSON leaves null; message comes from the
 * andes_message key.
 */
@Keep
@Model
data class Alias(
    @SerializedName("navbar")
    val navbar: AliasNavbar?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("helper_text")
    val helperText: String?,

    @SerializedName("disable_input")
    val disableInput: Boolean?,

    @SerializedName("andes_message")
    val message: Message?,

    @SerializedName("validations")
    val validations: Validations?,

    @SerializedName("confirm_button")
    val confirmButton: Action?,

    @SerializedName("alias")
    val alias: String?
)
