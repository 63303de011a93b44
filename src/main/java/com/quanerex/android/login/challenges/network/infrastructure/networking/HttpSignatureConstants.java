/*
 * Holds the separators, keys, header names and limits used to assemble a signature header, as
 * static final constants with no methods, plus a stateless INSTANCE. Each String, long and int
 * here is a compile-time constant, so callers inline the value and must be recompiled after a
 * change.
 */
package com.quanerex.android.login.challenges.network.infrastructure.networking;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

public final class HttpSignatureConstants {
    public static State signatureLabelState;
    public static State paramSeparatorState;
    public static State keyValueSeparatorState;
    public static State headerSeparatorState;
    public static State listSeparatorState;
    public static State deviceIdHeaderNameState;
    public static State deviceIdHeaderAltNameState;
    public static State requestTargetKeyState;
    public static State createdKeyState;
    public static State spaceState;
    public static State clockSkewMillisState;
    public static State maxHeadersState;

    @NotNull
    public static final HttpSignatureConstants INSTANCE = new HttpSignatureConstants();

    @NotNull
    public static final String SIGNATURE_LABEL = "Signatures";

    @NotNull
    public static final String PARAM_SEPARATOR = ";";

    @NotNull
    public static final String KEY_VALUE_SEPARATOR = ":";

    /**
     * Differs from KEY_VALUE_SEPARATOR only by the trailing space: joining created with it gives
     * "created: ", while KEY_VALUE_SEPARATOR gives "created:".
     */
    @NotNull
    public static final String HEADER_SEPARATOR = ": ";

    @NotNull
    public static final String LIST_SEPARATOR = ", ";

    @NotNull
    public static final String DEVICE_ID_HEADER_NAME = "X-Device-Id";

    /**
     * Holds the same text as DEVICE_ID_HEADER_NAME, so code using either constant sends one header
     * name.
     */
    @NotNull
    public static final String DEVICE_ID_HEADER_ALT_NAME = "X-Device-Id";

    @NotNull
    public static final String REQUEST_TARGET_KEY = "request-target";

    @NotNull
    public static final String CREATED_KEY = "created";

    @NotNull
    public static final String SPACE = " ";

    public static final long CLOCK_SKEW_MILLIS = 1000L;
    public static final int MAX_HEADERS = 8;
}
