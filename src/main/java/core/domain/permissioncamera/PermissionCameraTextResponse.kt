/*
 * Gson-mapped texts for the camera-permission screen, with its button and link handed to a shared
 * base type.
 */
package core.domain.permissioncamera

import com.google.gson.annotations.SerializedName

import core.domain.genericscreenactivation.GenericScreenActivationBase
import core.utils.Button

import java.io.Serializable

/**
 * button and link are only forwarded to GenericScreenActivationBase, not declared as properties
 * here.
 */
class PermissionCameraTextResponse(
    @SerializedName("navbar")
    val navbar: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("text_1")
    val text1: String,
    @SerializedName("text_2")
    val text2: String,
    @SerializedName("title")
    val title: String,
    button: Button,
    link: Button,
) : GenericScreenActivationBase(button, link), Serializable
