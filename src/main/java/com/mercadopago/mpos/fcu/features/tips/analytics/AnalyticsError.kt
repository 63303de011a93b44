package com.mercadopago.mpos.fcu.features.tips.analytics

/**
 * attributableTo stays "other" unless the subtype is NetworkSource, which reports "network".
 * errorDetail always carries the subtype's description.
 */
sealed class AnalyticsError(
    val attributableTo: String = "other",
    val errorDetail: String
) {

    data class OtherSource(
        val otherDescription: String
    ): AnalyticsError(errorDetail = otherDescription) {
        // The string form uses the short type name.
        override fun toString(): String = "Other(otherDescription=$otherDescription)"
    }

    data class NetworkSource(
        val networkDescription: String
    ): AnalyticsError("network", networkDescription) {
        // The string form uses the short type name.
        override fun toString(): String = "Network(networkDescription=$networkDescription)"
    }

}
