package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager

import android.content.Context
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult

/** Passkey enrollment and validation as the app's screens and pages use them. */
interface PasskeyManagerContract {
    suspend fun enrollCredential(context: Context, requestJson: String): Result<PasskeyResult>
    suspend fun validateCredential(context: Context, requestJson: String): Result<PasskeyResult>
}
