/*
 * Serializable data holding a title, a label and an image, marked with the Model annotation from
 * the serialization package.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.help

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Image
import java.io.Serializable

@Model
data class RequiredDataHelp(
    val title: String,
    val label: String,
    val image: Image,
) : Serializable
