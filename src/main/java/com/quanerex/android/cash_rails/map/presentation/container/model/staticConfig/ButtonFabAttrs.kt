/*
 * Floating button settings with title, deeplink and optional tracks; collapsed is a var, so unlike
 * the other fields it can change after creation.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class ButtonFabAttrs(val title: String, var collapsed: Boolean, val deeplink: String, val tracks: TrackAttrs?)
