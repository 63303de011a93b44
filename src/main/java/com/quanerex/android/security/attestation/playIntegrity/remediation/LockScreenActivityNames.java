/*
 * Holds a constant set of four fully qualified activity class names; Set membership tests against
 * it compare whole names with equals, so a partial or differently packaged name never matches.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class LockScreenActivityNames {
    public static final Set<String> lockScreenActivities = SetsKt.setOf(
            "com.quanerex.android.security.security_preferences.ScreenLockActivity",
            "com.quanerex.android.security.security_ui.AppLockActivity",
            "com.quanerex.android.security.security_ui.presentation.applock.AppLockActivity",
            "com.quanerex.android.userbiometric.LockScreenActivity"
    );
}
