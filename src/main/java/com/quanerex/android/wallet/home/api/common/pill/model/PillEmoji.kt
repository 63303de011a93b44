package com.quanerex.android.wallet.home.api.common.pill.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The emoji a pill shows instead of its icon; size is in dp (the view falls back to 9 when null).
 */
@Model
data class PillEmoji(
    val text: String? = null,
    val size: Int? = null
)
