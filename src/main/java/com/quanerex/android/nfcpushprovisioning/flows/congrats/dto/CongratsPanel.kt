/*
 * Panel shown in congrats content, with an optional icon, title, description and button. Any of
 * these fields may be absent.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel

@Model
internal data class CongratsPanel(
    val icon: String?,
    val title: String?,
    val description: String?,
    val button: ButtonModel?
)
