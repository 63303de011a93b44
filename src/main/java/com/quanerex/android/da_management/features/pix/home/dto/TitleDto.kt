/*
 * Holds a title, a subtitle and an ActionDto, all nullable and without defaults; SliderDto takes
 * it as its sectionTitle.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class TitleDto(
    val title: String?,
    val action: ActionDto?,
    val subtitle: String?,
)
