/*
 * Describes one button of an informative screen, with its tracking data.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

/**
 * Only visible can change after construction.
 */
@Model
data class InformativeButtonModel(
    val label: String?,
    val action: String?,
    val enabled: Boolean?,
    var visible: Boolean?,
    val track: TrackModel
)
