/*
 * Wraps the tracking for closing a coachmark; track is nullable but has no default, so callers
 * must pass null explicitly.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
internal data class PixHomeTransferCoachmarkOnCloseModel(
    val track: PixHomeTransferTrackModel?
) : Serializable
