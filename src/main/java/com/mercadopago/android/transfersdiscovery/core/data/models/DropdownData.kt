/*
 * Describes a dropdown component read from JSON. It implements ComponentData, narrowing props to
 * its own Props type, and adds a list of items and a list of validations. Each item can refer to
 * validations by id through validationsId, and every field is nullable, so a missing key leaves
 * null.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DropdownData(
    @SerializedName("type")
    override val type: String?,
    @SerializedName("props")
    override val props: Props?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("validations")
    val validations: List<ValidationData>?
) : ComponentData {
    /**
     * One entry of items, with its own title, placeholder and helper text, and an avatar given by
     * URL and type.
     */
    @Keep
    @Model
    data class Item(
        @SerializedName("title")
        val title: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("avatar_type")
        val avatarType: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("helper_text")
        val helperText: String?,
        @SerializedName("validations_id")
        val validationsId: List<String>?
    )

    /**
     * Adds label, placeholder, helper text, state and field_to_modify to the shared id and
     * accessibility text; defaultPosition is Int?, so an absent key stays null rather than 0.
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
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("helper_text")
        val helperText: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("field_to_modify")
        val fieldToModify: String?,
        @SerializedName("default_position")
        val defaultPosition: Int?
    ) : ComponentDataProps
}
