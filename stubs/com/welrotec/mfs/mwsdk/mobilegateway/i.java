// Stand-in for the HCE card SDK's mobile-gateway error (the vendor SDK is not served by any registry).
// Only the members the app reads.
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

public class i {
    private final MGErrorCode sdkErrorCode;
    private final int httpStatusCode;
    private final String serverErrorCode;
    private final String message;
    private final Throwable causingException;

    public i(MGErrorCode sdkErrorCode, int httpStatusCode, String serverErrorCode, String message,
             Throwable causingException) {
        this.sdkErrorCode = sdkErrorCode;
        this.httpStatusCode = httpStatusCode;
        this.serverErrorCode = serverErrorCode;
        this.message = message;
        this.causingException = causingException;
    }

    public MGErrorCode getSdkErrorCode() { return sdkErrorCode; }
    public int getHttpStatusCode() { return httpStatusCode; }
    public String getServerErrorCode() { return serverErrorCode; }
    public String getMessage() { return message; }
    public Throwable getCausingException() { return causingException; }
}
