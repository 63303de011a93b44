/*
 * Reissue model in which phoneInfo, blockCard and redirectUrl are nullable; the type does not tie
 * redirectUrl to the value of redirect.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReissueCard(
    val title: String,
    val phoneInfo: PhoneInfo?,
    val blockCard: BlockCard?,
    val redirect: Boolean,
    val redirectUrl: String?
)
