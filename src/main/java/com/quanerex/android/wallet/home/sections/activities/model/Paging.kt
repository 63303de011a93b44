/*
 * Paging position as offset, limit and total, all kept as nullable strings.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Paging(
    private val offset: String?,
    private val limit: String?,
    private val total: String?
)
