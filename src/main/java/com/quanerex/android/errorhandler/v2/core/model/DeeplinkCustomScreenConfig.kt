/*
 * Optional custom screen content: title, subtitle, the odrImage and enumImage references, and
 * support contact info, each defaulting to null.
 */
package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeeplinkCustomScreenConfig(
    val title: String? = null,
    val subtitle: String? = null,
    val odrImage: DeeplinkCustomImageType? = null,
    val enumImage: DeeplinkCustomImageType? = null,
    val infoContactSupport: String? = null
)
