/*
 * Describes one limit item, keyed by limitId; modifyLimitText and limitItem are mutable and
 * default to empty strings.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ConfirmationItem(
    val limitId: String,
    val title: String?,
    val icon: String?,
    var modifyLimitText: String = "",
    var limitItem: String = ""
)
