/*
 * Describes a text input component read from JSON. Type and props satisfy ComponentData, and lists
 * of validations and actions sit beside them. The nested Props holds the display texts, the
 * keyboard and state strings and the length limits. Every property is nullable, so a key missing
 * from the payload reads as null.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming the class, so Gson reflection still finds
 * the fields named by SerializedName.
 */
@Keep
@Model
data class TextFieldData(
    @SerializedName("type")
    override val type: String?,
    @SerializedName("props")
    override val props: Props?,
    @SerializedName("validations")
    val validations: List<ValidationData>?,
    @SerializedName("actions")
    val actions: List<ActionData>?
) : ComponentData {

    /**
     * Props fills id and accessibilityText for ComponentDataProps; state and fieldState come from
     * separate keys, state and field_state, and both stay raw strings.
     */
    @Keep
    @Model
    data class Props(
        @SerializedName("id")
        override val id: String?,
        @SerializedName("accessibility_text")
        override val accessibilityText: String?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("helper_text")
        val helperText: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("keyboard_type")
        val keyboardType: String?,
        @SerializedName("field_state")
        val fieldState: String?,
        @SerializedName("show_counter")
        val showCounter: Boolean?,
        @SerializedName("max_length")
        val maxLength: Int?
    ) : ComponentDataProps
}
