/*
 * Carries publicationId, realestateId and contentId for a tab highlight dismissal; each may be
 * null.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabHighlightDismissResponse(
    val publicationId: String? = null,
    val realestateId: String? = null,
    val contentId: String? = null
)
