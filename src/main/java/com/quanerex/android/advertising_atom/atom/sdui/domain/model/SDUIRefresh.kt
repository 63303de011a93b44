package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Represents refresh configuration for a SDUI template.
 *
 * Defines the refresh behavior of a SDUI template,
 * including the type of refresh, interval (if applicable), and tracking ID.
 */
@Parcelize
data class SDUIRefresh(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("interval")
    val interval: Int? = null,

    @SerializedName("tracking")
    val tracking: String? = null
) : Parcelable
