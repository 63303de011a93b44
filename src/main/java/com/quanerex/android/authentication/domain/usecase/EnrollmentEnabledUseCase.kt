/*
 * Calling an instance as a function returns the ENROLLMENT_MANAGER flag state, resolved with
 * default true.
 */
package com.quanerex.android.authentication.domain.usecase

import com.quanerex.android.authentication.domain.features.FeatureFlag
import com.quanerex.android.authentication.domain.features.isEnabled

class EnrollmentEnabledUseCase {
    operator fun invoke() = FeatureFlag.ENROLLMENT_MANAGER.isEnabled()
}
