package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.enrollmanager;

import android.content.Context;
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface PasskeyEnrollManager {

    /**
     * Creates a passkey for the request the server sent (a WebAuthn creation request, as JSON).
     * A suspending function for Kotlin callers: {@code suspend fun enroll(context, requestJson):
     * Result<PasskeyResult>}.
     */
    Object enroll(Context context, String requestJson,
            Continuation<? super Result<? extends PasskeyResult>> continuation);
}
