/*
 * Names card brands and their debit variants, each with the string Gson uses in JSON, and derives
 * a brand from a free-text application label.
 */
package com.mercadopago.entities_fcu.data

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class PaymentCardType {
    @SerializedName("master")
    MASTER,

    @SerializedName("debmaster")
    DEBMASTER,

    @SerializedName("visa")
    VISA,

    @SerializedName("debvisa")
    DEBVISA,

    @SerializedName("amex")
    AMEX,

    @SerializedName("elo")
    ELO,

    @SerializedName("debelo")
    DEBELO,

    @SerializedName("hipercard")
    HIPERCARD,

    @SerializedName("sodexo")
    SODEXO,

    @SerializedName("cabal")
    CABAL,

    @SerializedName("debcabal")
    DEBCABAL,

    @SerializedName("sivale_despensa")
    SIVALE_DESPENSA,

    @SerializedName("sivale_restaurant")
    SIVALE_RESTAURANT,

    @SerializedName("maestro")
    MAESTRO,

    @SerializedName("uknown")
    UKNOWN;

    companion object {
        private const val CRED_PREFIX = "CRED"
        private const val DEB_PREFIX = "DEB"

        /**
         * The label is upper-cased with Locale.ROOT, so matching ignores case, and the first
         * branch that matches wins. For example, "Visa Debito" becomes "VISA DEBITO", which has
         * VISA and DEB, so the result is DEBVISA. A label with MASTER but neither CRED nor DEB
         * falls through to later checks.
         */
        fun mapFromEtiqueta(etiquetaDefaultAplicacao: String): PaymentCardType {
            val tagAID = etiquetaDefaultAplicacao.uppercase(Locale.ROOT)
            return when {
                // CRED is tested before DEB, so a label that contains both maps to the credit
                // brand.
                tagAID.contains("MASTER") && tagAID.contains(CRED_PREFIX) -> MASTER
                tagAID.contains("MASTER") && tagAID.contains(DEB_PREFIX) -> DEBMASTER
                tagAID.contains("VISA") && tagAID.contains(CRED_PREFIX) -> VISA
                tagAID.contains("VISA") && tagAID.contains(DEB_PREFIX) -> DEBVISA
                tagAID.contains("AMEX") -> AMEX
                // The debit check must come before plain ELO; otherwise every ELO label would
                // return ELO. CABAL below relies on the same order.
                tagAID.contains("ELO") && tagAID.contains(DEB_PREFIX) -> DEBELO
                tagAID.contains("ELO") -> ELO
                tagAID.contains("HIPERCARD") -> HIPERCARD
                tagAID.contains("SODEXO") -> SODEXO
                tagAID.contains("SIVALE_DESPENSA") -> SIVALE_DESPENSA
                tagAID.contains("SIVALE_RESTAURANT") -> SIVALE_RESTAURANT
                tagAID.contains("CABAL") && tagAID.contains(DEB_PREFIX) -> DEBCABAL
                tagAID.contains("CABAL") -> CABAL
                // Any label that matches none of the branches, including an empty one, gives
                // UKNOWN.
                tagAID.contains("MAESTRO") -> MAESTRO
                else -> UKNOWN
            }
        }
    }
}
