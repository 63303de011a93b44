/*
 * Each authentication feature flag pairs the key that isEnabled() looks up with the default passed
 * along with it; only ENROLLMENT_MANAGER defaults to true.
 */
package com.quanerex.android.authentication.domain.features

enum class FeatureFlag(val key: String, val default: Boolean) {
    ENROLLMENT_MANAGER("is_enrollment_devices_enabled", true),
    EXCHANGE_TICKET_ASYNC_ENABLED("exchange_ticket_async_enabled", false),
    SSO_TICKET_PROCESSING_ON_DEEPLINK_ENABLED("auth_sso_ticket_processing_on_deeplink_enabled", false),
    SESSIONLESS_LOGOUT_VALIDATION_ENABLED("sessionless_logout_validation_enabled", false),
    IS_AUTH_LOGOUT_SCOPED_ENABLED("is_auth_logout_scoped_enabled", false),
    AUTH_DEVICE_SIGNING_STORAGE_DATA("auth_device_signing_storage_data", false),
}
