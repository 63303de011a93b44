/*
 * Holds the text for a camera-permission screen; Gson maps the navbar, image, text_1, text_2 and
 * title keys onto its properties.
 */
package com.quanerex.android.activation.core.dto.permissioncamera

import com.google.gson.annotations.SerializedName
import com.quanerex.android.activation.core.dto.BaseModelGenericScreen
import com.quanerex.android.activation.core.dto.Button
import java.io.Serializable

/**
 * button and link are plain constructor parameters handed to BaseModelGenericScreen, so that class
 * decides how they are stored and mapped.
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
    link: Button
) : BaseModelGenericScreen(button,link), Serializable
