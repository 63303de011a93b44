/*
 * Serializable checkout kinds; Gson maps the JSON strings setup_intent and checkout_session onto
 * the two constants when deserializing.
 */
package com.quanerex.android.credits.ui_components.flox.performers.launchPX

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class CheckoutType : Serializable {
    @SerializedName("setup_intent")
    SETUP_INTENT,

    @SerializedName("checkout_session")
    CHECKOUT_SESSION;

    companion object
}
