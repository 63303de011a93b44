/*
 * Defines the closed set of action payloads that the button, screen, error and header models carry
 * in their action lists. Each variant is either a parameterless data object or a data class
 * holding only the strings or tracking model that case needs.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

/**
 * Because the class is sealed, an exhaustive when over Action2 must handle every variant, so
 * adding one breaks such whens until they are updated.
 */
sealed class Action2 {

    data object NotMappedActionData : Action2()
    data object OpenAntennaNfcActionData : Action2()
    data object RestartServiceActionData : Action2()
    data object FinishActionData : Action2()

    data class CheckNoDefaultCardActionData(
        val tokenNotReadyDeeplink: String,
        val tokenNotActiveDeeplink: String
    ) : Action2()

    /**
     * finish defaults to false when the value is not supplied.
     */
    data class DeeplinkActionData(
        val url: String,
        val finish: Boolean = false
    ) : Action2()

    /**
     * Every field defaults to null, so any subset of wordings can be given.
     */
    data class SaveOfflineScreenWordingsActionData(
        val title: String? = null,
        val description: String? = null,
        val highlight: String? = null,
        val image: String? = null,
        val buttonLabel: String? = null,
        val buttonAction: String? = null,
        val track: TrackModel? = null
    ) : Action2()

    data class CheckReplenishmentActionData(
        val expiredLukDeeplink: String,
        val offlineDeeplink: String,
        val afterReplenishmentDeeplink: String
    ) : Action2()

    data object SetAppDefaultActionData : Action2()
    data object StartEnrollmentActionData : Action2()
    data object StartAuthenticationActionData : Action2()

    data class TrackingActionData(
        val track: TrackModel
    ) : Action2()
}
