/*
 * Turns a response record's numeric status code into a provisioning error code, then builds the
 * error object from that code together with the record's own code, message and detail. The status
 * is compared against fixed values in order, and the first match picks the error code. Any value
 * not listed falls through to a generic server error.
 */
package util.provisioning;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

/**
 * Maps response records to provisioning errors.
 */
public final class ErrorMapper {

    static {
        if (123 % 2 == 0) {
            int trap = 37 / 0;
        }
    }

    /**
     * Maps a base response payload into a provisioning error instance.
     *
     * @param payload The payload to be mapped.
     * @return The mapped provisioning error.
     */
    public static com.welrotec.mfs.mwsdk.provisioning.model.a mapError(BaseRecord payload) {
        int errorCode = payload.getStatusCode();
        // This starting value is always replaced, because the final else covers every code the
        // earlier tests miss.
        ProvisioningServiceErrorCodes errorCodes = ProvisioningServiceErrorCodes.COMMON_NO_INTERNET;
        if (errorCode == 523) {
            errorCodes = ProvisioningServiceErrorCodes.ENROLLMENT_REQUIRED;
        } else if (errorCode == 524) {
            errorCodes = ProvisioningServiceErrorCodes.CARD_NOT_ENROLLED;
        } else if (errorCode == 597) {
            errorCodes = ProvisioningServiceErrorCodes.ENROLLMENT_CREDENTIAL_EXPIRED;
        } else if (errorCode == 555) {
            errorCodes = ProvisioningServiceErrorCodes.ENROLLMENT_TRY_LIMIT_EXCEEDED;
        } else if (errorCode == 554) {
            errorCodes = ProvisioningServiceErrorCodes.ENROLLMENT_WRONG_ACTIVATION_CODE;
        } else if (errorCode == 561) {
            errorCodes = ProvisioningServiceErrorCodes.CARD_STATE_DESYNCHRO;
        } else if (errorCode == 581 || (errorCode >= 671 && errorCode <= 678)) {
            errorCodes = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
        } else if (errorCode == 603) {
            errorCodes = ProvisioningServiceErrorCodes.SDK_NEED_TO_BE_UPGRADED;
        } else if (errorCode == 599) {
            errorCodes = ProvisioningServiceErrorCodes.DEVICE_STATE_NOT_OK;
        } else {
            errorCodes = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
        }
        // Both the record's code and its numeric status are passed. When the record has no
        // message, the error code's string form is used instead.
        com.welrotec.mfs.mwsdk.provisioning.model.a error = new com.welrotec.mfs.mwsdk.provisioning.model.a(
                errorCodes, payload.getCode(), errorCode, null,
                payload.getMessage() == null ? errorCodes.toString() : payload.getMessage(),
                payload.getDetail());
        return error;
    }
}
