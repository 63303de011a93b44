/*
 * Feature flags, each with a default status: only IS_LOGOUT_ASYNC_ENABLED defaults to true, all
 * others to false.
 */
package com.quanerex.android.authentication.logout.domain.model

enum class FeatureFlagRequestConfig(val defaultStatus: Boolean) {
    IS_LOGOUT_ASYNC_ENABLED(defaultStatus = true),
    IS_AUTH_LOGOUT_SCOPED_ENABLED(defaultStatus = false),
    IS_DEVICE_SIGNING_ENABLED(defaultStatus = false),
    IS_LOGIN_TRUSTED_DEVICE_ENABLED(defaultStatus = false),
    ATTACH_SESSION_TO_SSO_LOGOUT_ENABLED(defaultStatus = false)
}
