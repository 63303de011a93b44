/*
 * Two required text tracking fields: scanned QR data and next deep link.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model

data class WellKnownEntries(val qr_data: String,
                            val next_step_deeplink: String
)
