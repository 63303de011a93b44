/*
 * Holds the icon, main image, title, subtitle and required button that StepModel keeps for each
 * step state.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

@Model
data class StepData(
    var icon: String?,
    var mainImage: String?,
    var title: String?,
    var subtitle: String?,
    val button: ButtonModel
)
