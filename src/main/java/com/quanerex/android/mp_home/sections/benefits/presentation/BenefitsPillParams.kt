/*
 * Holds the optional text, colour, hierarchy and timing values for a benefits pill.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Start and expiration dates stay as raw strings, and every field defaults to null.
 */
@Model
internal data class BenefitsPillParams(
    val text: String? = null,
    val color: String? = null,
    val hierarchy: String? = null,
    val pillStartDate: String? = null,
    val pillExpirationDate: String? = null,
    val expiredText: String? = null,
    val countdownPrefix: String? = null,
)
