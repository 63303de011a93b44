/*
 * Lists the ways initialization can fail as a sealed set, so callers can match every case
 * exhaustively with when. Most cases override toString to give a fixed label, or a label with the
 * wrapped detail, for logging. Detail travels as a PointApiError, a free-text message that
 * defaults to empty, or a nested OnboardingError.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError

sealed class InitializationError {

    data object NfcError : InitializationError() {
        override fun toString(): String {
            return "NfcError"
        }
    }

    data object NetworkError : InitializationError() {
        override fun toString(): String {
            return "NetworkError"
        }
    }

    data class InitOnboardingApiError(val error: PointApiError) : InitializationError() {
        override fun toString(): String {
            return "InitOnboardingErrorApi(error=$error)"
        }
    }

    data object InitiativeCompliantFailed : InitializationError() {
        override fun toString(): String {
            return "InitiativeCompliantFailed"
        }
    }

    data class GenericInitializationError(val error: String = "") : InitializationError() {
        override fun toString(): String {
            return "GenericInitializationError(error=$error)"
        }
    }

    /**
     * With no toString override, this case prints through the data class default, which shows the
     * nested error's own short label, such as Generic.
     */
    data class DynamicFeatureDownloadError(
        val error: OnboardingError
    ) : InitializationError()

    data object OnboardingNotCompletedError : InitializationError() {
        override fun toString(): String {
            return "OnboardingNotCompleted"
        }
    }

    data object DevModeError : InitializationError() {
        override fun toString(): String {
            return "DevModeError"
        }
    }
}
