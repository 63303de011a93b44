/*
 * Dismiss identifiers publicationId, realestateId and contentId, each nullable with a null
 * default.
 */
package com.quanerex.android.mp.banking.domain.model

data class TabHighlightDismiss(
    val publicationId: String? = null,
    val realestateId: String? = null,
    val contentId: String? = null
)
