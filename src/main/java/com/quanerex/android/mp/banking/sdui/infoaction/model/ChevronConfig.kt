package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.image.FujiIconSize

/**
 * Configuration for the chevron.
 *
 * @param color The color token for the chevron.
 * @param size The size of the chevron.
 */
@Model
data class ChevronConfig(
    val color: FujiColorToken? = null,
    val size: FujiIconSize? = null
)
