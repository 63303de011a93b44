/*
 * Content for the send congratulations view: title, description and icon are required; tracking,
 * both accessibility texts and both buttons may be null.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model.getreport

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

data class SendCongratsAttrs(
    val track: TrackAttrs?,
    val titleText: String,
    val accessibilityTitleText: String?,
    val descriptionText: String,
    val accessibilityDescriptionText: String?,
    val icon: String,
    val goToHomeButton: ButtonAttrs?,
    val closeButton: ButtonAttrs?
)
