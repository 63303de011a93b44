/*
 * Serializable model for one bullet row of a first-use screen, pairing a description text with an
 * image.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class FtuBulletsItem(
    val description: String,
    val image: Image
) : Serializable
