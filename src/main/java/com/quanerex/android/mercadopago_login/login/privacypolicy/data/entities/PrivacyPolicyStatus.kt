/*
 * Maps each privacy policy status to a Boolean flag in status.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.data.entities

enum class PrivacyPolicyStatus(val status: Boolean) {
    AUTHORIZED(true),
    UNAUTHORIZED(false)
}
