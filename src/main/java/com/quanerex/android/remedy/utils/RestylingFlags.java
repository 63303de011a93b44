/*
 * Decides whether the restyled UI is used. It needs all three of these: an active migration
 * assistant, either of the first two flags, and the Android flag. Each flag check passes false as
 * its fallback, and evaluation stops at the first failing condition.
 */
package com.quanerex.android.remedy.utils;

import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class RestylingFlags {

    private static final String RESTYLING_FEATURE_FLAG = "is_ua_restyling_migration_enable";
    private static final String RESTYLING_D2_FEATURE_FLAG_IOS = "kyc-exp-front-restyling-andes-x";
    private static final String RESTYLING_D2_FEATURE_FLAG_ANDROID = "remedy-restyling-andes-x-android";

    private RestylingFlags() {
    }

    public static boolean isRestylingEnabled() {
        return MigrationAssistantStateHolder.migrationAssistantActive
                && (FeatureFlagChecker.isFeatureEnabled(RESTYLING_FEATURE_FLAG, false)
                || FeatureFlagChecker.isFeatureEnabled(RESTYLING_D2_FEATURE_FLAG_IOS, false))
                && FeatureFlagChecker.isFeatureEnabled(RESTYLING_D2_FEATURE_FLAG_ANDROID, false);
    }
}
