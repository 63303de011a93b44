/*
 * Holds a repository, defaulting to a new one, through which ShouldShowCredentialManagerUseCase
 * reads the stored last-shown data.
 */
package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.usecase

import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.repository.CredentialManagerRepository

internal class GetCredentialManagerUseCase(val repository: CredentialManagerRepository = CredentialManagerRepository()) {
}
