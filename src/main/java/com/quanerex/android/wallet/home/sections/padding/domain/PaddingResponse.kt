/*
 * Spacer section model with an optional background colour string and an optional height, both left
 * null when absent.
 */
package com.quanerex.android.wallet.home.sections.padding.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent

@Model
data class PaddingResponse(
    val backgroundColor: String?,
    val height: Int?
) : HomeContent {
    companion object {
        const val VERSION = 1
    }
}
