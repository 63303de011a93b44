package com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.business

import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.enrollmentaction.domain.EnrollmentActionFactory
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.authentication.AuthenticationInfra
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.featureflags.FeatureFlagsModule
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager

/**
 * This class is responsible for managing the dependencies of the EnrollmentAction.
 */
internal class EnrollmentActionDependencies(
    val authentication: AuthenticationInfra = AuthenticationInfra.INSTANCE,
    val featureFlags: FeatureFlagsModule = FeatureFlagsModule.INSTANCE,
    val informationProvider: ScreenLockStateManager = ScreenLockStateManager(),
    val uiPreferences: SecurityUiPreferences = SecurityUiPreferences.instance,
    val enrollmentActionFactory: EnrollmentActionFactory = EnrollmentActionFactory(informationProvider)
)
