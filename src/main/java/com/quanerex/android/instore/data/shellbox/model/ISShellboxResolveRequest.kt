/*
 * Holds the code and flow to resolve; latitude and longitude are nullable, so only code and flow
 * are required.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISShellboxResolveRequest(
    val code: String,
    val flow: String,
    val latitude: Double?,
    val longitude: Double?
)
