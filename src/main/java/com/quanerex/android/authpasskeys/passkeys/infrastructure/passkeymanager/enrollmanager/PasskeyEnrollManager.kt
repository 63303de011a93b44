package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.enrollmanager

import android.content.Context
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult

/** Creates a passkey for the request the server sent (a WebAuthn creation request, as JSON). */
interface PasskeyEnrollManager {
    suspend fun enroll(context: Context, requestJson: String): Result<PasskeyResult>
}
