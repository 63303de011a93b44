package com.quanerex.android.personvalidation.camera.infrastructure.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Contain the configurations for the validation flow.
 *
 * @property identityId define the identityId for each flow.
 * @property flow the flow to run.
 * @property challengeType the challenge type of the flow.
 * @property vanillaDocumentId document number, or null if there is no document involved.
 */
@Parcelize
@Model
data class PVFlowConfiguration(
    val identityId: String = "",
    val flow: String = "",
    val challengeType: String = "",
    val vanillaDocumentId: String? = null,
) : Parcelable
