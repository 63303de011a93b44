/*
 * Body of a congrats screen: an optional CongratsPanel plus an optional main ButtonModel.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel

@Model
internal data class CongratsContentModel(
    val panel: CongratsPanel?,
    val mainButton:ButtonModel?
)
