/*
 * Exposes one compile-time integer constant, zero, through a companion object.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase

class PrivacyPolicyUseCaseDefaults {
    companion object {
        const val defaultValue = 0
    }
}
