/*
 * Serializable model for a first-use screen: a title, a main image, bullet rows, optional primary
 * and secondary buttons, an info text, a kyc flag, and optional flow and tracking identifiers.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class FTUInfo(
    val title: String,
    val image: Image,
    var ftuBullets: ArrayList<FtuBulletsItem>,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val info: String,
    val kyc: Boolean,
    val flow: String?,
    val trackId: String?
) : Serializable
