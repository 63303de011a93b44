/*
 * Pairs a repository with a clock returning epoch milliseconds; both have defaults, so tests can
 * inject a fixed time.
 */
package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.usecase

import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.repository.CredentialManagerRepository

internal class SaveCredentialManagerLastShownUseCase(
    val repository: CredentialManagerRepository = CredentialManagerRepository(),
    val currentTimeProvider: () -> Long = { System.currentTimeMillis() },
)
