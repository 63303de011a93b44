/*
 * Holds an optional icon and title for a footer; either may be null.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FooterDto(val icon: String?, val title: String?)
