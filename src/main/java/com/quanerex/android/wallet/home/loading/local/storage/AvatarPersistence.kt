/*
 * Holds a stored avatar: image, initial letters, loyalty data, icon, and a style that defaults to
 * AvatarStyle.DEFAULT when omitted.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.loading.AvatarStyle

@Model
data class AvatarPersistence(
    val image: String?,
    val initialLetters: String?,
    val loyalty: LoyaltyPersistence?,
    val icon: String?,

    val style: AvatarStyle? = AvatarStyle.DEFAULT,
)
