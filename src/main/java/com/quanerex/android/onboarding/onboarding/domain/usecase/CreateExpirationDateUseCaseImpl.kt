/*
 * Declares an empty class whose companion object is marked @Keep.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import androidx.annotation.Keep

class CreateExpirationDateUseCaseImpl {
    @Keep
    companion object
}
