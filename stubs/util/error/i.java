/*
 * Stand-in for the wallet card SDK's error model (a renamed vendor SDK, not served by any registry):
 * its error code, message and additional information.
 */
package util.error;

public class i {
    private final Object errorCode;
    private final String errorMessage;
    private final String additionalInformation;

    public i(Object errorCode, String errorMessage, String additionalInformation) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.additionalInformation = additionalInformation;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }
}
