package com.quanerex.android.mp_tabbar.tabbar.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * An awareness (highlight) shown on a tab: the awareness and the publication it belongs to, the
 * pair a dismissed awareness is remembered by.
 */
@Model
data class Awareness2(
    val awarenessId: String,
    val publicationId: String
)
