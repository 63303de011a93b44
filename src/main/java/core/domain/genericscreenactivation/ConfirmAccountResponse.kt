/*
 * Extends BaseActivationResponse with one text and a User, passing button and link to the base.
 */
package core.domain.genericscreenactivation

import com.google.gson.annotations.SerializedName

import core.utils.Button
import core.utils.User

import java.io.Serializable

/**
 * Button here is core.utils.Button, not the createpin one; button and link are not properties of
 * this class.
 */
class ConfirmAccountResponse(
    @SerializedName("text_1")
    val text1: String,
    button: Button,
    link: Button,
    @SerializedName("user")
    val user: User
) : BaseActivationResponse(button, link), Serializable
