package com.quanerex.android.performance.tools.leakcanary.usecase;

/**
 * Has no members or behaviour.
 */
public final class LeakCanaryReportUseCase {
}
