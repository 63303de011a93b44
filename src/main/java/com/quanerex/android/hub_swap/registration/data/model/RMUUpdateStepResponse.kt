/*
 * Data model holding the navigation links returned after a registration step update, read from the
 * JSON "links" key and parcelable between components.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.common.data.model.MUNavigationLinks
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RMUUpdateStepResponse (
    @SerializedName("links")
    val links: MUNavigationLinks) : Parcelable
