/*
 * Parcelable model of an action: a title, the deeplink it opens, and its Track.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Action(
        val title: String,
        val deeplink: String,
        val track: Track
) : Parcelable
