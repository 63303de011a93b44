/*
 * Pairs a required tracking model with optional accessibility text, which defaults to null when it
 * is omitted.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
internal data class PixHomeTransferBackButtonModel(
    val accessibilityText: String? = null,
    val trackModel: PixHomeTransferTrackModel
) : Serializable
