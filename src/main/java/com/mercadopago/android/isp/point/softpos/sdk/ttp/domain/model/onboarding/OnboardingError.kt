/*
 * Names the two ways onboarding can fail, insufficient storage or anything else, and gives each a
 * short fixed label.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding

sealed class OnboardingError {

    data object GenericError : OnboardingError() {
        override fun toString(): String {
            return "Generic"
        }
    }

    data object InsufficientStorageError : OnboardingError() {
        override fun toString(): String {
            return "InsufficientStorage"
        }
    }
}
