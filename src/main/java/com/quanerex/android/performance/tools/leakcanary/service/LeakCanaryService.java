package com.quanerex.android.performance.tools.leakcanary.service;

/**
 * Declares no members, so it can only be used as a type.
 */
public interface LeakCanaryService {
}
