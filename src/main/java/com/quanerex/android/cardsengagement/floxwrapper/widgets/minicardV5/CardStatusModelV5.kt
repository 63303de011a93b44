/*
 * Holds three nullable flags about NFC cards and a PIN, read by Gson from snake_case JSON keys and
 * Serializable for Java serialization.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Flags are nullable Booleans, so a missing or null JSON value stays null rather than becoming
 * false.
 */
@Model
data class CardStatusModelV5(
    @SerializedName("has_nfc_card")
    val hasNfcCard: Boolean?,
    @SerializedName("has_active_nfc_card")
    val hasActiveNfcCard: Boolean?,
    @SerializedName("has_pin")
    val hasPin: Boolean?
) : Serializable
