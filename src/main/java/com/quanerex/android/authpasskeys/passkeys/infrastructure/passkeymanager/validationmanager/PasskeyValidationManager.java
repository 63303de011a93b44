package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.validationmanager;

import android.content.Context;
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface PasskeyValidationManager {

    /**
     * Signs the server's challenge with a stored passkey (a WebAuthn request, as JSON). A
     * suspending function for Kotlin callers: {@code suspend fun validate(context, requestJson):
     * Result<PasskeyResult>}.
     */
    Object validate(Context context, String requestJson,
            Continuation<? super Result<? extends PasskeyResult>> continuation);
}
