/*
 * Holds a PrivacyPolicyRepository and does nothing beyond exposing it as a public property.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase

import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepository

internal class PrivacyPolicyUseCase(
    val repository: PrivacyPolicyRepository
) {
}
