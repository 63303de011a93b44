/*
 * Lists the entity kinds a navigation request can carry, written to and read from JSON as
 * lowercase codes.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RMUEntity : Parcelable {
    @SerializedName("pf")
    PF,

    @SerializedName("pj")
    PJ,

    @SerializedName("no_apply")
    NO_APPLY,
}
