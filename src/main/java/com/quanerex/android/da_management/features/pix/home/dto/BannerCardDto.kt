/*
 * Describes a banner card with icon, texts, action and an optional section title, and exposes
 * componentId through ComponentIdProvider.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BannerCardDto(
    val icon: String?,
    val title: String?,
    override val componentId: String?,
    val subtitle: String?,
    val action: ActionDto?,
    val sectionTitle: TitleDto? = null
) : ComponentIdProvider
