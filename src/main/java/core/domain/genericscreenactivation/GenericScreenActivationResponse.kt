/*
 * Extends BaseActivationResponse with two texts, bound by Gson to text_1 and text_2.
 */
package core.domain.genericscreenactivation

import com.google.gson.annotations.SerializedName

import core.utils.Button

import java.io.Serializable

/**
 * button and link are only handed to BaseActivationResponse, so this class declares no properties
 * for them.
 */
class GenericScreenActivationResponse(
        @SerializedName("text_1")
        val text1: String,
        @SerializedName("text_2")
        val text2: String,
        button: Button,
        link: Button
) : BaseActivationResponse(button, link), Serializable
