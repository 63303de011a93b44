/*
 * Describes a status result: its message, code, type and title, plus an optional button,
 * interaction screen and direct deeplink. It is read from JSON through Gson names and made
 * Parcelable for Android bundles.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable with no defaults, so callers must pass each one. Only directDeeplink is
 * var and can be changed afterwards.
 */
@Parcelize
data class UnifiedStatus(
    @SerializedName("message")
    val message: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("button")
    val button: UnifiedStatusButton?,
    @SerializedName("interaction_screen")
    val interactionScreen: InteractionScreen?,
    @SerializedName("direct_deeplink")
    var directDeeplink: String?,
) : Parcelable
