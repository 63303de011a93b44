/*
 * Wraps a save failure, appending the cause's message to a fixed prefix.
 */
package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.exception

class CredentialManagerSaveException(
    exception: Exception,
) : Exception("Save credential manager data Failure with exception. ${exception.message}")
