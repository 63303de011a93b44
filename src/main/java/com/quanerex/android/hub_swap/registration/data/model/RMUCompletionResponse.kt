/*
 * A Parcelable, Gson-mapped holder for one MUNavigationLinks value, read from the JSON key links,
 * so it can be passed between components after parsing.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.common.data.model.MUNavigationLinks
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RMUCompletionResponse(
    @SerializedName("links") val links: MUNavigationLinks
) : Parcelable
