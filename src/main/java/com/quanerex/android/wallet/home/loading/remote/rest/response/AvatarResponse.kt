/*
 * Describes an avatar as an image or initial letters, plus an icon, loyalty data and a style.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.loading.AvatarStyle

@Model
data class AvatarResponse(
    val image: String?,
    val initialLetters: String?,
    val loyalty: LoyaltyResponse?,
    val icon: String?,
    val style: AvatarStyle? = AvatarStyle.DEFAULT
)
