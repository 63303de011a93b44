/*
 * Lists card brands and their debit variants. Each SerializedName matches value, so Gson reads and
 * writes the same lowercase string that value holds.
 */
package com.mercadopago.point.pos.data

import com.google.gson.annotations.SerializedName

public enum class PaymentCardType(val value: String) {
  @SerializedName("master") MASTER("master"),
  @SerializedName("debmaster") DEBMASTER("debmaster"),
  @SerializedName("visa") VISA("visa"),
  @SerializedName("debvisa") DEBVISA("debvisa"),
  @SerializedName("amex") AMEX("amex"),
  @SerializedName("elo") ELO("elo"),
  @SerializedName("debelo") DEBELO("debelo"),
  @SerializedName("hipercard") HIPERCARD("hipercard"),
  @SerializedName("sodexo") SODEXO("sodexo")
}
