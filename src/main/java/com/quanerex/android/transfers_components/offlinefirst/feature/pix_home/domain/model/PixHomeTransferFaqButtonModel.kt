/*
 * Holds a FAQ button's data: a required action link, icon and tracking model, plus accessibility
 * text that defaults to null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model @Keep
internal data class PixHomeTransferFaqButtonModel(
    val accessibilityText: String? = null,
    val actionLink: String,
    val icon: String,
    val track: PixHomeTransferTrackModel
) : Serializable
