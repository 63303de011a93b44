/*
 * Serialized shape of one compatibility page; unlike LDCompatibilityPage, its text fields are
 * non-null and only retryAction may be absent.
 */
package com.quanerex.android.livenessdetection.compatibility.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDCompatibilityPageDTO(
    val title: String,
    val message: String,
    val image: String,
    val retryAction: LDCompatibilityPageActionDTO?,
    val goOutAction: LDCompatibilityPageActionDTO
)
