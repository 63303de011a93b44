/*
 * Serialized shape of a page button: its title, its action string and an optional deeplink.
 */
package com.quanerex.android.livenessdetection.compatibility.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDCompatibilityPageActionDTO(
    val title: String,
    val action: String,
    val deeplink: String?
)
