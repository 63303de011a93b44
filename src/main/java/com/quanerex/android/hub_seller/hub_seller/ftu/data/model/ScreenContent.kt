/*
 * Parcelable screen model with a title, subtitle, image, Track, a required primary Action and an
 * optional secondary Action. refreshTo may also be null.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ScreenContent(
        val title: String,
        val subtitle: String,
        val image: String,
        val refreshTo: String?,
        val track: Track,
        val primaryAction: Action,
        val secondaryAction: Action?
) : Parcelable
