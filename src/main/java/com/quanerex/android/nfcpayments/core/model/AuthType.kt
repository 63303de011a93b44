package com.quanerex.android.nfcpayments.core.model

/**
 * Identifies the authentication type.
 *
 * - [SDK_REQUIRED]: Authentication required by the SDK.
 * - [APP_FALLBACK]: A fallback authentication handled by the app.
 */
enum class AuthType {
    /**
     * Exactly two values, so a when over AuthType needs only these branches.
     */
    SDK_REQUIRED,
    APP_FALLBACK
}
