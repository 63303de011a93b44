/*
 * Collects the names, separators and values that make up a signature header, alongside public
 * State slots that start null. Joined as name, then separator, then value, the pieces give parts
 * such as algorithm=HMAC-SHA256, version=1 and include_body=false.
 */
package com.quanerex.android.login.challenges.network.domain.usecase;

import androidx.compose.runtime.State;

/**
 * Constants used to build the request signature header.
 */
public final class RequestSignatureConstants {
    /**
     * Nothing in this class assigns these State fields, so they stay null unless other code sets
     * them.
     */
    public static State algorithmNameState;
    public static State algorithmSeparatorState;
    public static State assignSeparatorState;
    public static State bodyFieldSeparatorState;
    public static State commaSeparatorState;
    public static State falseValueState;
    public static State fieldSeparatorState;
    public static State headerSeparatorState;
    public static State headersNameState;
    public static State headersSeparatorState;
    public static State hmacSha256State;
    public static State includeBodyNameState;
    public static State includeBodySeparatorState;
    public static State signatureNameState;
    public static State spaceValueState;
    public static State stableBitsState;
    public static State versionNameState;
    public static State versionSeparatorState;
    public static State versionValueState;
    public static final RequestSignatureConstants INSTANCE = new RequestSignatureConstants();
    /**
     * Each name has its own "=" separator constant, so "signature" plus "=" gives the prefix
     * signature=.
     */
    public static final String signatureName = "signature";
    public static final String assignSeparator = "=";
    public static final String algorithmName = "algorithm";
    public static final String algorithmSeparator = "=";
    public static final String hmacSha256 = "HMAC-SHA256";
    /**
     * The separator includes a trailing space, so two fields join as algorithm=HMAC-SHA256,
     * version=1.
     */
    public static final String fieldSeparator = ", ";
    public static final String versionName = "version";
    public static final String versionSeparator = "=";
    public static final String versionValue = "1";
    public static final String headerSeparator = ", ";
    public static final String headersName = "headers";
    public static final String headersSeparator = "=";
    public static final String bodyFieldSeparator = ", ";
    public static final String includeBodyName = "include_body";
    public static final String includeBodySeparator = "=";
    /**
     * Paired with include_body and "=", this yields include_body=false.
     */
    public static final String falseValue = "false";
    public static final String commaSeparator = ", ";
    public static final String spaceValue = " ";
    public static final int stableBits = 8;
}
