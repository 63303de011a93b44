package com.quanerex.android.wallet.home.sections.tabs.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Tab animation settings sent by the server; any field may be null, including the frequency
 * string.
 */
@Model
internal data class Animation(
    val id: String?,
    val tag: String?,
    val frequency: String?,
    val delay: Long?
)
