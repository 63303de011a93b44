/*
 * Pairs a nullable icon and title, and @Keep guards the class from shrinking and renaming.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Footer(
    val icon: String?,
    val title: String?
)
