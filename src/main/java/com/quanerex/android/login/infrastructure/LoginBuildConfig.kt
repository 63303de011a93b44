package com.quanerex.android.login.infrastructure

import com.quanerex.android.login.featureflag.domain.LoginFeatureFlags
import com.quanerex.android.login.infrastructure.business.FeatureFlagUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags

internal object LoginBuildConfig {
    val business = FeatureFlagUseCase()

    /**
     * Whether the challenge screens are opened through their login-challenges deep links instead
     * of explicit activities: the declarative login flag (LOGIN_DECLARATIVE, default off).
     */
    fun isDeepLinksEnabled(): Boolean {
        val feature = LoginFeatureFlags.LOGIN_DECLARATIVE
        return FeatureFlagChecker.isFeatureEnabled(feature.key, feature.defaultValue)
    }

    fun isUaAndesMigrationEnabled(): Boolean {
        val feature = LoginFeatureFlags.LOGIN_DECLARATIVE
        val uaAndesUiEnabled = FeatureFlagChecker.isFeatureEnabled(feature.key, feature.defaultValue)
        // Migration needs both the declarative-login flag and the restyling flag. && skips the
        // restyling check when the first flag is off.
        return uaAndesUiEnabled && RestylingMigrationFlags.isRestylingMigrationEnabled()
    }
}
