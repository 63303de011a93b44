/*
 * Congratulation content: title and description texts, each with optional accessibility text, an
 * icon string, tracking data, and optional go-home and close ButtonDomain values.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class SendCongratsDomain(
    val track: TrackDomain?,
    val titleText: String,
    val accessibilityTitleText: String?,
    val descriptionText: String,
    val accessibilityDescriptionText: String?,
    val icon: String,
    val goToHomeButton: ButtonDomain?,
    val closeButton: ButtonDomain?
)
