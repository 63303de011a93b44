package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.validationmanager

import android.content.Context
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult

/** Signs the server's challenge with a stored passkey (a WebAuthn request, as JSON). */
interface PasskeyValidationManager {
    suspend fun validate(context: Context, requestJson: String): Result<PasskeyResult>
}
