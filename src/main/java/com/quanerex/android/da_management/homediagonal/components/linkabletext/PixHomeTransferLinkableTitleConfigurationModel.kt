/*
 * Carries the nullable title text and icon reference that configure the linkable-title view.
 */
package com.quanerex.android.da_management.homediagonal.components.linkabletext

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixHomeTransferLinkableTitleConfigurationModel(
    val title: String?,
    val icon: String?
)
