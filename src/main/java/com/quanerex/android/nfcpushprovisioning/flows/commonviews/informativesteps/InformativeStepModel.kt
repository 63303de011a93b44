/*
 * One step's optional image and HTML description, each null-checked by InformativeStepAdapter.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class InformativeStepModel(
    val image: String?,
    val description: String?
)
