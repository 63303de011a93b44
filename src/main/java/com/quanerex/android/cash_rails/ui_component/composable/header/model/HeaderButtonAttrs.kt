/*
 * Parcelable value describing one header button through an optional deeplink, accessibility text
 * and tracking attributes, each of which defaults to null when omitted.
 */
package com.quanerex.android.cash_rails.ui_component.composable.header.model

import android.os.Parcelable
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderButtonAttrs(
    val deeplink: String? = null,
    val accessibilityText: String? = null,
    val trackAttrs: TrackAttrs? = null
) : Parcelable
