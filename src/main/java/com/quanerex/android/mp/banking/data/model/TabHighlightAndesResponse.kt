/*
 * Holds a tab highlight's style plus optional dismiss data; both fields may be null.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabHighlightAndesResponse(
    val style: String? = null,
    val dismiss: TabHighlightDismissAndesResponse? = null,
)
