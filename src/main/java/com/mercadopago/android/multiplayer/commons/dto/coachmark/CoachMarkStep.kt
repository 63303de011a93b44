/*
 * Holds one coach mark step read by Gson from snake_case JSON keys, with every field nullable when
 * the key is missing.
 */
package com.mercadopago.android.multiplayer.commons.dto.coachmark

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so steps can travel in Android bundles.
 */
@Parcelize
data class CoachMarkStep (
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("next_text")
    val nextText: String?,
    @SerializedName("view_id")
    val viewId: String?,
    @SerializedName("style")
    val style: String?
) : Parcelable
