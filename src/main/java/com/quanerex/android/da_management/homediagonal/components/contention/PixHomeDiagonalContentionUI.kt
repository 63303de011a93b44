/*
 * Holds the one nullable title that PixHomeTransferContentionView shows.
 */
package com.quanerex.android.da_management.homediagonal.components.contention

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixHomeDiagonalContentionUI(
    val title: String?,
)
