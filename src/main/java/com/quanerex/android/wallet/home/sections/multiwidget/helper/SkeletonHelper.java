package com.quanerex.android.wallet.home.sections.multiwidget.helper;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 * Helper used in the multi-widget section to check if the home HD skeleton is enabled or not
 */
public final class SkeletonHelper {

    public static final SkeletonHelper INSTANCE;

    public static final boolean isSkeletonHomeHdEnabled;

    private SkeletonHelper() {
    }

    static {
        SkeletonHelper skeletonHelper = new SkeletonHelper();
        INSTANCE = skeletonHelper;
        // The flag is read once, when the class loads, and defaults to false. Later flag changes
        // are not seen while the class stays loaded.
        isSkeletonHomeHdEnabled = FeatureFlagChecker.isFeatureEnabled("is_skeleton_home_hd_enabled", false);
    }
}
