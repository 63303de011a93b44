/*
 * Parcelable header description that pairs a required title with back and help buttons, each given
 * as nullable HeaderButtonAttrs.
 */
package com.quanerex.android.cash_rails.ui_component.composable.header.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderComposeAttrs(
    val title: String,
    val backButton: HeaderButtonAttrs?,
    val helpButton: HeaderButtonAttrs?
) : Parcelable
