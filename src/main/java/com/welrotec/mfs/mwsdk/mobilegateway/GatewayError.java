/*
 * Read-only view of a gateway failure: HTTP status, server code, SDK code, message and underlying
 * exception.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

public interface GatewayError {
    Exception getCausingException();

    int getHTTPStatusCode();

    String getMessage();

    MGErrorCode getSDKErrorCode();

    int getServerErrorCode();
}
