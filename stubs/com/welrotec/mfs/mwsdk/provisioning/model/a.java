/*
 * Stand-in for the wallet card SDK's provisioning service error (a renamed vendor SDK, not served by
 * any registry). Only the members the app reads: a() the causing exception, b() the CPS error code,
 * c() the error message, d() the HTTP status code, e() the SDK's error code, f() additional
 * information, g() the token id.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

import java.util.Map;

public class a {
    private final ProvisioningServiceErrorCodes errorCode;
    private final String errorMessage;
    private final String cpsErrorCode;
    private final String httpStatusCode;
    private final String tokenId;
    private final Map<String, Object> additionalInformation;
    private final Throwable causingException;

    public a(String errorMessage) {
        this(ProvisioningServiceErrorCodes.UNKNOWN_ERROR, errorMessage, null, null, null, null, null);
    }

    public a(ProvisioningServiceErrorCodes errorCode, String errorMessage, String cpsErrorCode, String httpStatusCode,
             String tokenId, Map<String, Object> additionalInformation, Throwable causingException) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.cpsErrorCode = cpsErrorCode;
        this.httpStatusCode = httpStatusCode;
        this.tokenId = tokenId;
        this.additionalInformation = additionalInformation;
        this.causingException = causingException;
    }

    public Throwable a() {
        return causingException;
    }

    public String b() {
        return cpsErrorCode;
    }

    public String c() {
        return errorMessage;
    }

    public String d() {
        return httpStatusCode;
    }

    public ProvisioningServiceErrorCodes e() {
        return errorCode;
    }

    public Map<String, Object> f() {
        return additionalInformation;
    }

    public String g() {
        return tokenId;
    }
}
