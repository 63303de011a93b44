/*
 * Carries the nullable icon reference and label text that configure the icon-text view; the icon
 * may be omitted.
 */
package com.quanerex.android.da_management.homediagonal.components.icontext

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixHomeTransferIconTextConfigurationModel(

    val icon: String? = null,
    val text: String?
)
