/*
 * Describes a button by label, event and event type, with optional tracking, hierarchy, size,
 * icon, icon orientation and animation, plus a required enabled flag.
 */
package com.quanerex.android.credits.opensea.model.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.data.AnimationData
import com.quanerex.android.fluxclient.model.entities.track.Track

/**
 * Gson reads iconOrientation and isEnabled from the snake_case keys icon_orientation and
 * is_enabled, set by their SerializedName annotations.
 */
@Model
data class OnBoardingButtonComponent(
    val label: String,
    val event: String,
    val eventType: String,
    val track: Track?,
    val hierarchy: AndesButtonHierarchy?,
    val size: AndesButtonSize?,
    val icon: String?,
    @SerializedName("icon_orientation")
    val iconOrientation: AndesButtonIconOrientation?,
    val animation: AnimationData?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
