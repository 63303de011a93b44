// Stand-in for the HCE card SDK's asynchronous call result (the vendor SDK is not served by any registry).
// Only the members the app calls; the device SDK hands one to a listener when a card operation ends.
package com.welrotec.mfs.mwsdk.utils.async;

import java.util.HashMap;

public class b {
    private final boolean successful;
    private final Object result;
    private final int errorCode;
    private final String errorMessage;
    private final HashMap<String, Object> additionalInformation;
    private final Throwable causingException;

    public b(boolean successful, Object result, int errorCode, String errorMessage,
             HashMap<String, Object> additionalInformation, Throwable causingException) {
        this.successful = successful;
        this.result = result;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.additionalInformation = additionalInformation;
        this.causingException = causingException;
    }

    public boolean isSuccessful() { return successful; }
    public Object getResult() { return result; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public HashMap<String, Object> getAdditionalInformation() { return additionalInformation; }
    public Throwable getCausingException() { return causingException; }
}
