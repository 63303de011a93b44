/*
 * Describes one key entry decoded from JSON, optionally holding its card, action and section
 * title, and exposing componentId through ComponentIdProvider.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * isDisabled reads the is_disabled key and defaults to false.
 */
@Model
@Keep
data class KeyDto(
    val title: String?,
    val externalTitle: String?,
    val icon: String?,
    override val componentId: String?,
    val keyCard: KeyCardDto?,
    val action: ActionDto?,
    val sectionTitle: TitleDto? = null,
    @SerializedName("is_disabled")
    val isDisabled: Boolean = false
) : ComponentIdProvider
