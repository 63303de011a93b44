/*
 * Stand-in for the wallet push-provisioning SDK's error type (not served by any registry). The
 * constants are the ones the app maps; each carries a message and a code that TPCSDKException may
 * overwrite.
 */
package com.galtador.tpcsdk.manager.exception;

public enum TPCSDKExceptionType {
    TPC_DEVELOPER_ERROR("Developer error."),
    TPC_INIT_FAILED("SDK initialisation failed."),
    TPC_INTERNAL_ERROR("Internal error."),
    TPC_NETWORK_ERROR("Network error."),
    TPC_HPAY_NOT_HUAWEI_DEVICE("Not a Huawei device."),
    TPC_HPAY_PROVISIONING_ERROR("Huawei Pay provisioning error."),
    TPC_HPAY_PROVISIONING_REQUEST_MISSING("Huawei Pay provisioning request missing."),
    TPC_HPAY_PROVISIONING_VALIDATE_IDENTIFICATION_FAIL("Huawei Pay identification failed."),
    TPC_HPAY_PROVISIONING_FAIL_IN_PUSH_INQUIRY("Huawei Pay push inquiry failed."),
    TPC_HPAY_PROVISIONING_UNKNOWN_ERROR("Huawei Pay unknown error."),
    TPC_HPAY_SERVICE_NOT_STARTED_ERROR("Huawei Pay service not started."),
    TPC_HPAY_DEVICE_INFO_ERROR("Huawei Pay device info error."),
    TPC_GPAY_WRONG_ACTIVITY("Google Pay wrong activity."),
    TPC_GPAY_INTERNAL_ERROR("Google Pay internal error."),
    TPC_GPAY_UNAVAILABLE("Google Pay unavailable."),
    TPC_GPAY_NO_ACTIVE_WALLET("Google Pay has no active wallet."),
    TPC_GPAY_MISSING_PARAM("Google Pay missing parameter."),
    TPC_SPAY_INTERNAL_ERROR("Samsung Pay internal error."),
    TPC_SPAY_NOT_SAMSUNG_DEVICE("Not a Samsung device."),
    TPC_SPAY_APP_NOT_FOUND("Samsung Pay app not found."),
    TPC_SPAY_APP_SETUP_NOT_COMPLETED("Samsung Pay setup not completed."),
    TPC_SPAY_APP_NEED_TO_UPDATE("Samsung Pay needs an update."),
    TPC_SPAY_INVALID_SERVICE_ID("Samsung Pay invalid service id."),
    TPC_SPAY_INVALID_SERVICE_TYPE("Samsung Pay invalid service type."),
    TPC_SPAY_PARTNER_APP_SIGNATURE_MISMATCH("Samsung Pay partner signature mismatch."),
    TPC_SPAY_PARTNER_APP_VERSION_NOT_SUPPORTED("Samsung Pay partner version not supported."),
    TPC_HTTP_BAD_REQUEST("HTTP 400."),
    TPC_HTTP_UNAUTHORIZED("HTTP 401."),
    TPC_HTTP_FORBIDDEN("HTTP 403."),
    TPC_HTTP_NOT_FOUND("HTTP 404."),
    TPC_HTTP_BAD_METHOD("HTTP 405."),
    TPC_HTTP_NOT_ACCEPTABLE("HTTP 406."),
    TPC_HTTP_PROXY_AUTH("HTTP 407."),
    TPC_HTTP_CLIENT_TIMEOUT("HTTP 408."),
    TPC_HTTP_CONFLICT("HTTP 409."),
    TPC_HTTP_GONE("HTTP 410."),
    TPC_HTTP_INTERNAL_ERROR("HTTP 500."),
    TPC_HTTP_NOT_IMPLEMENTED("HTTP 501."),
    TPC_HTTP_BAD_GATEWAY("HTTP 502."),
    TPC_HTTP_UNAVAILABLE("HTTP 503."),
    TPC_HTTP_TIMEOUT("HTTP 504."),
    TPC_SERVER_MISSING_PARAM("Server: missing parameter."),
    TPC_SERVER_INVALID_SERVER_RESPONSE("Server: invalid response."),
    TPC_SERVER_INVALID_SERVER_REQUEST("Server: invalid request."),
    TPC_SERVER_BAD_PARAM("Server: bad parameter."),
    TPC_SERVER_UNKNOWN_ISSUER("Server: unknown issuer."),
    TPC_SERVER_INVALID_DATA("Server: invalid data."),
    TPC_SERVER_OPERATION_FAIL("Server: operation failed."),
    TPC_SERVER_UNEXPECTED_ERROR("Server: unexpected error."),
    TPC_SERVER_WRONG_AUTHENTICATION("Server: wrong authentication."),
    TPC_SERVER_CARD_IS_NOT_DIGITIZED("Server: card is not digitized."),
    TPC_SERVER_NO_DATA("Server: no data."),
    TPC_REQUEST_TERMINATED("Request terminated."),
    TPC_INVALID_CARD_SCHEME("Invalid card scheme."),
    TPC_SCHEMES_PROVISION_FAIL("Scheme provisioning failed."),
    INVALID_CALLBACK_LISTENER_LOG("Invalid callback listener.");

    private final String errorMsg;
    private int errorCode;

    TPCSDKExceptionType(String errorMsg) {
        this.errorMsg = errorMsg;
        this.errorCode = ordinal() + 1;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
