package com.quanerex.android.secure_authtoken_interceptor

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClientContributors
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that inspects outgoing requests for authentication tokens
 * being sent to external domains.
 *
 * Runs two independent feature flags in parallel:
 *
 * ### [FLAG_ENABLED] — `secure_token_interceptor_enabled` (default `false`)
 *
 * Controls whether the interceptor inspects requests at all.
 * * **`false`** — requests pass through untouched.
 * * **`true`** — the interceptor runs: it checks [TrustedDomains] and [TokenInspector],
 *   and emits leakage logs.
 *
 * ### [FLAG_BLOCKING] — `secure_token_interceptor_blocking_mode` (default `false`)
 *
 * Controls what happens when a leakage is detected.
 * * **`false`** (monitoring) — the leakage is logged but the request is **not** modified.
 * * **`true`** (blocking) — the request built by [TokenInspector] is sent instead of the original.
 *
 * ### Combination matrix
 *
 * | Interceptor enabled | Blocking mode | What happens                                    |
 * |---------------------|---------------|-------------------------------------------------|
 * | `false`             | `false`       | Passthrough. No logging, no inspection.         |
 * | `false`             | `true`        | Passthrough. No logging, no inspection.         |
 * | `true`              | `false`       | Leakage logged. Request proceeds unmodified.    |
 * | `true`              | `true`        | Leakage logged. Tainted requests are mutated.   |
 *
 * When the interceptor is enabled, `https` requests to a domain in [TrustedDomains]
 * are passed through without inspection.
 *
 * ### Debug overrides
 *
 * For testing and demo purposes, [FLAG_ENABLED] and [FLAG_BLOCKING] can be overridden
 * via constructor parameters. Overrides are **only honoured in debug builds**
 * ([isDebuggable] `== true`). In release, the real feature flag is always used.
 *
 * | `isDebuggable` | Enabled override      | Blocking override     | Behaviour                          |
 * |----------------|-----------------------|-----------------------|------------------------------------|
 * | `false`        | *(ignored)*           | *(ignored)*           | Real feature flags read normally.  |
 * | `true`         | `null`                | `null`                | Real feature flags read normally.  |
 * | `true`         | `true` / `false`      | any                   | Override replaces the FF value.    |
 * | `true`         | any                   | `true` / `false`      | Override replaces the FF value.    |
 */
class SecureTokenInterceptor @JvmOverloads constructor(
    private val isDebuggable: Boolean = false,
    private val debugEnabledOverride: Boolean? = null,
    private val debugBlockingOverride: Boolean? = null,
    /** Optional callback that receives log messages ([isDebuggable] must be `true` for logs to fire). */
    private val debugLogListener: ((String) -> Unit)? = null,
    /** When `true` (and [isDebuggable] is `true`), the interceptor throws to simulate an error. */
    private val debugForceError: Boolean = false,
) : Interceptor {

    /**
     * Debug overrides apply only when isDebuggable is true. Otherwise the remote flag is read with
     * false as its default, so an unknown flag disables the feature.
     */
    private fun resolveFlag(override: Boolean?, flagName: String): Boolean {
        return if (isDebuggable && override != null) override
        else FeatureFlagChecker.isFeatureEnabled(flagName, false)
    }

    /**
     * Any failure in inspection is logged and the unmodified request still proceeds, so the
     * interceptor never breaks a call.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        try {
            request = resolveRequest(request)
        } catch (throwable: Throwable) {
            InterceptorLogger.logError(
                requestUrl = request.url.toString(),
                requestOrigin = request.tag(RequestOrigin::class.java)?.origin ?: "unknown",
                throwable = throwable
            )
        }
        // Reached on every path. If resolveRequest threw, request still holds chain.request().
        return chain.proceed(request)
    }

    private fun resolveRequest(original: Request): Request {
        val enabled = resolveFlag(debugEnabledOverride, FLAG_ENABLED)
        // When disabled, nothing else runs: the blocking flag is not read and no simulated error
        // is thrown.
        if (!enabled) return original

        if (isDebuggable && debugForceError) throw IllegalStateException(
            "Simulated interceptor failure (debugForceError=true)"
        )

        val externalDomain = original.url.host
        // Requests without a RequestOrigin tag are reported as "unknown".
        val origin = original.tag(RequestOrigin::class.java)?.origin ?: "unknown"
        // Read before the trust check so the same mode is used for both the debug log and
        // InterceptorLogger.
        val blocking = resolveFlag(debugBlockingOverride, FLAG_BLOCKING)
        val mode = if (blocking) "blocking" else "monitoring"

        // Walks the host and its parent domains looking for an allow-listed one
        val isTrustedDomain = original.url.takeIf { url -> url.scheme == "https" &&
            generateSequence(url.host) { domain -> domain.substringAfter('.', "").takeIf { it.isNotEmpty() } }
                .any { TrustedDomains.domains.contains(it) } } != null

        // Only https counts. For "api.example.com" the walk checks "api.example.com", then
        // "example.com", then "com". It stops when substringAfter finds no dot and returns "".
        if (isTrustedDomain) return original

        val inspectionResult = TokenInspector.inspect(original)

        // Clean requests are neither logged nor changed.
        if (!inspectionResult.isLeak) return original

        // The listener only fires in debug builds, even when it is supplied.
        if (isDebuggable) debugLogListener?.invoke(
            buildString {
                append("[leakage]")
                append(" external_domain=").append(externalDomain)
                append(" | request_origin=").append(origin)
                append(" | token_location=").append(inspectionResult.location)
                append(" | interceptor_enabled=").append(enabled)
                append(" | action=").append(mode)
            }
        )

        // Logged in both monitoring and blocking mode.
        InterceptorLogger.logLeakage(externalDomain, inspectionResult.location, origin, mode)

        // Only blocking mode substitutes the inspected request. Monitoring sends the original.
        return if (blocking) inspectionResult.blockedRequest else original
    }

    public companion object {
        private const val FLAG_ENABLED = "secure_token_interceptor_enabled"
        private const val FLAG_BLOCKING = "secure_token_interceptor_blocking_mode"

        private const val TAG = "Secure-Authtoken-Interceptor"
    }

    /**
     * An equal contributor already in the shared list is not added again, so building several
     * interceptors does not duplicate it.
     */
    init {
        RestClientContributor().let {
            if (RestClientContributors.contributors.contains(it).not()) {
                RestClientContributors.contributors.add(it)
            }
        }
    }
}
