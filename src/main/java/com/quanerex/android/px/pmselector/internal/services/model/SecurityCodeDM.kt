/*
 * Holds the security code mode, card location and length, and Gson maps the two nullable dynamic
 * guess fields to the snake_case names in their annotations.
 */
package com.quanerex.android.px.pmselector.internal.services.model

import com.google.gson.annotations.SerializedName

data class SecurityCodeDM(
    val mode: String,
    val cardLocation: String,
    val length: Int,
    @SerializedName("security_code_dynamic_guess")
    val dynamicGuess: String?,
    @SerializedName("security_code_dynamic_guess_last_update")
    val dynamicGuessLastUpdate: String?,
)
