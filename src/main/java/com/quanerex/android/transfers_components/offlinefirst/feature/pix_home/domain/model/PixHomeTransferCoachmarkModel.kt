/*
 * Bundles an ordered list of coachmark steps, which the type allows to be empty, with a required
 * close model that holds optional close tracking.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
internal data class PixHomeTransferCoachmarkModel(
    val steps: List<PixHomeTransferCoachmarkStepModel>,
    val onClose: PixHomeTransferCoachmarkOnCloseModel
) : Serializable
