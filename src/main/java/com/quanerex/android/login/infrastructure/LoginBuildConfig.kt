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

    /**
     * Whether the screens use the restyled look: the app-wide restyling migration flag (the login
     * web views then hide their bar and paint the status bar white).
     */
    fun isRestyled(): Boolean = RestylingMigrationFlags.isRestylingMigrationEnabled()

    fun isUaAndesMigrationEnabled(): Boolean {
        val feature = LoginFeatureFlags.LOGIN_DECLARATIVE
        val uaAndesUiEnabled = FeatureFlagChecker.isFeatureEnabled(feature.key, feature.defaultValue)
        // Migration needs both the declarative-login flag and the restyling flag. && skips the
        // restyling check when the first flag is off.
        return uaAndesUiEnabled && RestylingMigrationFlags.isRestylingMigrationEnabled()
    }
}
