/*
 * Describes an autocomplete component read from JSON with Gson. The outer object fills the type
 * and props contract of ComponentData, and adds a list of selectable items and a list of
 * validation rules. Every property is nullable, so a missing JSON key yields null rather than a
 * parse failure, and callers must handle null lists and fields.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AutocompleteData(
    @SerializedName("type") override val type: String?,
    @SerializedName("props") override val props: Props?,
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("validations") val validations: List<ValidationData>?,
) : ComponentData {
    /**
     * One selectable entry; validationsId holds plain strings, not ValidationData objects, so this
     * model does not link them to the outer validations list itself.
     */
    @Keep
    @Model
    data class Item(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("avatar_src") val avatarSrc: String?,
        @SerializedName("avatar_type") val avatarType: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("helper_text") val helperText: String?,
        @SerializedName("validations_id") val validationsId: List<String>?,
        @SerializedName("filter_text") val filterText: String?,
        @SerializedName("max_length") val maxLength: Int?,
        @SerializedName("show_subsidiary_number") val showSubsidiaryNumber: Boolean?,
    )

    /**
     * Overrides id and accessibilityText to meet ComponentDataProps; the other fields are specific
     * to this component and are kept as raw strings with no checks.
     */
    @Keep
    @Model
    data class Props(
        @SerializedName("id") override val id: String?,
        @SerializedName("accessibility_text") override val accessibilityText: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("helper_text") val helperText: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("field_to_modify") val fieldToModify: String?,
        @SerializedName("default_avatar") val defaultAvatar: String?,
    ) : ComponentDataProps
}
