/*
 * Presentation redirect whose cleanStack and deeplink are copied unchanged from the domain
 * redirect, while its tracks are mapped.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal data class RedirectAttrs(
    val cleanStack: Boolean,
    val deeplink: String,
    val tracks: TrackAttrs?
)
