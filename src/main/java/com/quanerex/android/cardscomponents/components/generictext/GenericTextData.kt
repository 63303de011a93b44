/*
 * Holds the settings of a generic text element as a serializable model whose mutable, nullable
 * properties are bound to JSON keys by Gson SerializedName annotations.
 */
package com.quanerex.android.cardscomponents.components.generictext

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only alignment has a non-null default, center; every other property defaults to null. Several
 * keys differ from property names, such as container_height for height, so renaming a property
 * must keep its annotation string.
 */
@Model
open class GenericTextData(
    @SerializedName("alignment")
    var alignment: String? = "center",
    @SerializedName("margin")
    var margin: Int? = null,
    @SerializedName("margins")
    var margins: GenericTextMargins? = null,
    @SerializedName("container_height")
    var height: Int? = null,
    @SerializedName("style")
    var style: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("text_color")
    var textColor: String? = null,
    @SerializedName("number_of_lines")
    var numberLines: Int? = null,
    @SerializedName("format_type")
    var formatType: FormatType? = null,
    @SerializedName("copy_enabled")
    var copyEnabled: Boolean? = null,
    @SerializedName("border_line")
    var borderLine: BorderLine? = null,
    @SerializedName("body_links")
    var bodyLinks: List<BodyLink>? = null,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,
    @SerializedName("role_description")
    var roleDescription: String? = null,
) : Serializable
