/*
 * Bundles the screen texts with nested Button labels and Validation messages, all bound to JSON
 * keys.
 */
package core.domain.createpin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Button and Validation are Serializable too, so the whole object can be serialized.
 */
data class CreatePinTextResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("button")
    val button: Button,
    @SerializedName("validations")
    val validations: Validation
): Serializable
