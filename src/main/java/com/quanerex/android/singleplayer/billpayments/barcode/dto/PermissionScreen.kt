package com.quanerex.android.singleplayer.billpayments.barcode.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

import java.io.Serializable

/**
 * A Pojo with the permission screen.
 */
@Model
data class PermissionScreen(
    val title: String,
    val description: String,
    val image: Image,
    val buttonPermission: Button,
    val buttonSecondary: Button
) : Serializable
