/*
 * Parcelable model for a button: action, label, optional accessibility text, icon, target,
 * hierarchy, an optional instruction and tracking data. Every field except track has a default, so
 * callers must always pass track.
 */
package com.quanerex.android.cash_rails.ui_component.button

import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class ButtonAttrs(

    val action: String = "",

    val text: String = "",

    val accessibilityText: String? = null,

    val icon: String = "",

    val target: String = "",

    val hierarchy: AndesButtonHierarchy? = null,

    val instruction: Instruction? = null,

    val track: TrackAttrs?
): Parcelable
