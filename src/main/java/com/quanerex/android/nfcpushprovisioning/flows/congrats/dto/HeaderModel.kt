/*
 * Congrats header, with an optional title and an optional icon string.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class HeaderModel(
    val title: String?,
    val icon: String?
)
