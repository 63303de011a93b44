/*
 * Describes a bottom sheet's content: title, subtitle, a list of accounts, buttons, a contingency
 * block and the next action. Gson fills it from snake_case JSON keys, and Parcelize lets it travel
 * in Android bundles.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action
import kotlinx.parcelize.Parcelize

/**
 * Every field but nextAction is nullable. Only contingency, actionButton and nextAction have
 * defaults, and a Kotlin call that omits nextAction gets Action("fullscreen"). Subtitle, button,
 * merchId and nextAction are var, so they can be reassigned after the object is built.
 */
@Parcelize
data class UnifiedBottomSheet(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("accounts")
    val accounts: List<Accounts>?,
    @SerializedName("button")
    var button: Button?,
    @SerializedName("merch_id")
    var merchId: String?,
    @SerializedName("contingency")
    val contingency: Contingency? = null,
    @SerializedName("button_selector_fs")
    val actionButton: com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button? = null,
    @SerializedName("next_action")
    var nextAction: Action = Action("fullscreen"),
) : Parcelable
