package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model representing a list of items in the SDUI InfoAction response.
 *
 * @property items A list of InfoActionItem objects. Optional.
 */
@Model
data class InfoAction(
    val items: List<InfoActionItem>? = null
)
