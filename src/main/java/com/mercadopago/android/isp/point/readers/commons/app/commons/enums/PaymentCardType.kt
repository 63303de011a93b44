/*
 * Lists card brands and their debit variants, each with a lowercase code that Gson also uses as
 * its JSON name.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

import com.google.gson.annotations.SerializedName

/**
 * value always equals the SerializedName text, so JSON and code-side comparisons see the same
 * string.
 */
enum class PaymentCardType(val value: String) {
    @SerializedName("master")
    MASTER("master"),
    @SerializedName("debmaster")
    DEBMASTER("debmaster"),
    @SerializedName("visa")
    VISA("visa"),
    @SerializedName("debvisa")
    DEBVISA("debvisa"),
    @SerializedName("amex")
    AMEX("amex"),
    @SerializedName("elo")
    ELO("elo"),
    @SerializedName("debelo")
    DEBELO("debelo"),
    @SerializedName("hipercard")
    HIPERCARD("hipercard"),
    @SerializedName("sodexo")
    SODEXO("sodexo")
}
