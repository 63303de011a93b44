/*
 * Supplies a flag provider chain link named "developer_mode" that never answers. Each single
 * lookup fails with FlagNoExists for the requested flag, and each bulk read fails with
 * FlagsExists, so the answer is left to other links.
 */
package com.quanerex.android.remote.configuration.initializer

import com.quanerex.android.developer_mode.interceptor.keepnite.KeepniteInterceptor
import com.quanerex.android.remote.configuration.keepnite.ChainedFlagProvider
import com.quanerex.android.remote.configuration.keepnite.FlagNoExists
import com.quanerex.android.remote.configuration.keepnite.FlagsExists

internal class DeveloperModeFlagProvider(private val interceptor: KeepniteInterceptor? = null) : ChainedFlagProvider() {

    override fun getName(): String = "developer_mode"

    override fun get(flag: String, defaultValue: Boolean): Result<Boolean> {
        // With no interceptor the result is the same failure as the path below, so both cases
        // behave alike.
        interceptor ?: return Result.failure(FlagNoExists(flag))

        // the interceptor never resolves a flag
        return Result.failure(FlagNoExists(flag))
    }

    override fun getAll(): Result<Map<String, Boolean>> = Result.failure(FlagsExists())
}
