/*
 * Holds the EMVCo QR settings: a Base64 encoding switch, a required lifetime, and nullable tags,
 * per-screen configs, expiration and valid-from offset.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ISEmvcoConfiguration(
    val encodeBase64: Boolean,
    val tags: List<ISTag>?,
    val expiration: Long?,
    val lifetime: Long,
    val viewSpecificConfigurations: List<ISConfigForScreen>?,
    val validFromOffsetSecs: Long?
) : Serializable
