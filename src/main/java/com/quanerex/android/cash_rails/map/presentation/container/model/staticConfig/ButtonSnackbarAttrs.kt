/*
 * Snackbar button settings: shown text, separate accessibility text and optional tracks.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class ButtonSnackbarAttrs(val text: String, val accessibilityText: String, val tracks: TrackAttrs?)
