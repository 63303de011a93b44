/*
 * Describes a block of text read with Gson, each property bound to the snake_case key in its
 * @SerializedName, so container_height fills height and number_of_lines fills numberLines. Every
 * property is a nullable var; when built from Kotlin code, alignment starts as "center" and the
 * rest start as null.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Open so other models can extend it; Java serialization of an instance fails if any non-null
 * nested value, such as a BorderLine, is not Serializable.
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
    var roleDescription: String? = null
) : Serializable
