/*
 * Describes one coachmark step: buttonText is required, while title, description, coachmarkId and
 * track are nullable with no defaults, so every argument must be passed.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
internal data class PixHomeTransferCoachmarkStepModel(
    val title: String?,
    val description: String?,
    val coachmarkId: String?,
    val buttonText: String,
    val track: PixHomeTransferTrackModel?
) : Serializable
