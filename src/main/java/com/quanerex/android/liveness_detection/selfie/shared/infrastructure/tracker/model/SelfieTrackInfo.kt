/*
 * Holds one selfie session's identifiers and flattens them into a string map for tracking.
 */
package com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.model

data class SelfieTrackInfo(
    val transactionId: String?,
    val challengeId: String?,
    val initiative: String?,
) {
    /**
     * provider depends on challengeId alone: null or empty picks the first label, anything else
     * the second.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "transaction_id" to transactionId,
            "challenge_id" to challengeId,
            "initiative_id" to initiative,
            "provider" to if (challengeId.isNullOrEmpty()) "facetec" else "wonder"
        )
    }

    override fun toString(): String =
        "LDSelfieTrackInfo(transactionId=$transactionId, challengeId=$challengeId, initiative=$initiative)"
}
