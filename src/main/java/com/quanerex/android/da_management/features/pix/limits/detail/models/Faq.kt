/*
 * Groups a link, an icon and a Track for a FAQ entry, and any field may be null.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Faq(
    val link: String?,
    val icon: String?,
    val track: Track?
)
