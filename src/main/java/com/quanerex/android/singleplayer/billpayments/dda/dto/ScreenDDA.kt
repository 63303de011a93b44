/*
 * Serializable model for a screen built from a title, a description, an image and a button; all
 * four fields are required and cannot be changed.
 */
package com.quanerex.android.singleplayer.billpayments.dda.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class ScreenDDA(
    val title: String,
    val description: String,
    val image: Image,
    val button: Button
) : Serializable
