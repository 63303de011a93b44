package com.quanerex.android.security.config.domain.ignorescreenlockenrollment;

/**
 * Marks an activity over which the screen-lock enrollment is not enforced
 * (SecurityUIActivityLifecycleCallback.shouldEnforceEnrollment leaves it out).
 */
public interface IgnoreScreenLockEnrollment {
}
