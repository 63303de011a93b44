/*
 * Declares an empty Marker implementation whose companion object is kept from shrinking by @Keep.
 */
package com.quanerex.android.wallet.home.onboarding.domain

import androidx.annotation.Keep

class OnboardingFeatureFlagUseCaseImpl : Marker {

    @Keep
    companion object
}
