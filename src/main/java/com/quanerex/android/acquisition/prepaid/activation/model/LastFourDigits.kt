/*
 * Wraps a card's last four digits, read from JSON by Gson and Serializable.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LastFourDigits(@SerializedName("card_last_four_digits") val lastFourDigits: String) :
    Serializable
