package com.quanerex.android.wallet.home.api.utils.crash;

/**
 * Handle lazily created by {@link CrashReporter}.
 */
public final class CrashReporterHandle {
}
