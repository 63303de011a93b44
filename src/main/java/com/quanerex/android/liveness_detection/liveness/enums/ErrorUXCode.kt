package com.quanerex.android.liveness_detection.liveness.enums

/**
 * Values are zero-padded two-digit strings, so "01" must stay a String; as an Int it would read 1.
 * Entries are not in numeric order ("17" comes after "50"), and 18, 19 and 26 have no entry, so an
 * entry's ordinal never matches its value. Keep every value distinct, because the exceptions carry
 * only the string and not the entry. The API call codes follow a pattern. The tens digit picks the
 * call: 2 for initialization, 3 for customization, 4 for validation. The units digit picks the
 * outcome: 0 generic, 1 for 2xx, 2 for 3xx, 3 for 4xx, 4 for 5xx, 5 for authentication. For
 * example, a 4xx on the customization call gives tens 3 and units 3, so "33". The *_OK_ codes are
 * still failures: they stand for a 2xx reply that was treated as an error. "27" exists only for
 * initialization, with no "37" or "47".
 */
enum class ErrorUXCode(val value: String) {

    /**
     * Generic code to refer to an Unhandled Runtime Exception.
     */
    UNHANDLED_RUNTIME_EXCEPTION_CUSTOM_ERROR_CODE("01"),

    /**
     * Generic code to refer to an Unhandled UnsatisfiedLinkError.
     */
    UNHANDLED_UNSATISFIED_LINK_ERROR_CUSTOM_ERROR_CODE("02"),

    /**
     * Generic code to refer to a null step view content.
     */
    NULL_STEP_VIEW_CONTENT_CUSTOM_ERROR_CODE("03"),

    /**
     * Generic code to refer to an initialisation error.
     */
    FAILURE_FACETEC_INITIALIZATION_ERROR_CODE("04"),

    /**
     * Generic code to refer to an error when liveness initialization
     */
    FAILURE_LIVENESS_INITIALIZATION_CUSTOM_ERROR_CODE("05"),

    /**
     * Generic code to refer to an unhandled error when liveness customization
     */
    FAILURE_LIVENESS_CUSTOMIZATION_CUSTOM_ERROR_CODE("06"),

    /**
     * Generic code to refer to an error when liveness validation
     */
    FAILURE_LIVENESS_VALIDATION_CUSTOM_ERROR_CODE("07"),

    /**
     * Business error code
     */
    BUSINESS_LIVENESS_INITIALIZATION_CUSTOM_ERROR_CODE("08"),

    /**
     * Business error code
     */
    BUSINESS_LIVENESS_CUSTOMIZATION_CUSTOM_ERROR_CODE("09"),

    /**
     * Business error code
     */
    BUSINESS_LIVENESS_VALIDATION_CUSTOM_ERROR_CODE("10"),

    /**
     * Error code for liveness initialization api result is null
     */
    LIVENESS_INITIALIZATION_API_RESULT_IS_NULL_ERROR_CODE("11"),

    /**
     * Error code for liveness customization api result is null
     */
    LIVENESS_CUSTOMIZATION_API_RESULT_IS_NULL_ERROR_CODE("12"),

    /**
     * Error code for liveness validation api result is null
     */
    LIVENESS_VALIDATION_API_RESULT_IS_NULL_ERROR_CODE("13"),

    /**
     * Error code for liveness initialization api result contains error
     */
    LIVENESS_INITIALIZATION_RESULT_WITH_ERROR_CODE("14"),

    /**
     * Error code for liveness customization api result contains error
     */
    LIVENESS_CUSTOMIZATION_RESULT_WITH_ERROR_CODE("15"),

    /**
     * Error code for liveness validation api result contains error
     */
    LIVENESS_VALIDATION_RESULT_WITH_ERROR_CODE("16"),

    /**
     * Generic failure on initialization API call
     */
    INITIALIZATION_GENERIC_FAILURE("20"),

    /**
     * Returned for initialization API call with code 2xx
     */
    INITIALIZATION_OK_ERROR_CODE("21"),

    /**
     * Returned for initialization API call with code 3xx
     */
    INITIALIZATION_MULT_CHOICE_ERROR_CODE("22"),

    /**
     * Returned for initialization API call with code 4xx
     */
    INITIALIZATION_BAD_REQUEST_ERROR_CODE("23"),

    /**
     * Returned for initialization API call with code 5xx
     */
    INITIALIZATION_INTERNAL_ERROR_ERROR_CODE("24"),

    /**
     * Returned for initialization API call with an authentication error
     */
    INITIALIZATION_AUTHENTICATION_ERROR_CODE("25"),

    /**
     * Returned for camera errors on initialization
     */
    INITIALIZATION_CAMERA_ERROR_CODE("27"),

    /**
     * Generic failure on customization API call
     */
    CUSTOMIZATION_GENERIC_FAILURE("30"),

    /**
     * Returned for customization API call with code 2xx
     */
    CUSTOMIZATION_OK_ERROR_CODE("31"),

    /**
     * Returned for customization API call with code 3xx
     */
    CUSTOMIZATION_MULT_CHOICE_ERROR_CODE("32"),

    /**
     * Returned for customization API call with code 4xx
     */
    CUSTOMIZATION_BAD_REQUEST_ERROR_CODE("33"),

    /**
     * Returned for customization API call with code 5xx
     */
    CUSTOMIZATION_INTERNAL_ERROR_ERROR_CODE("34"),

    /**
     * Returned for customization API call with an authentication error
     */
    CUSTOMIZATION_AUTHENTICATION_ERROR_CODE("35"),

    /**
     * Generic failure on validation API call
     */
    VALIDATION_GENERIC_FAILURE("40"),

    /**
     * Returned for validation API call with code 2xx
     */
    VALIDATION_OK_ERROR_CODE("41"),

    /**
     * Returned for validation API call with code 3xx
     */
    VALIDATION_MULT_CHOICE_ERROR_CODE("42"),

    /**
     * Returned for validation API call with code 4xx
     */
    VALIDATION_BAD_REQUEST_ERROR_CODE("43"),

    /**
     * Returned for validation API call with code 5xx
     */
    VALIDATION_INTERNAL_ERROR_ERROR_CODE("44"),

    /**
     * Returned for validation API call with an authentication error
     */
    VALIDATION_AUTHENTICATION_ERROR_CODE("45"),

    /**
     * Returned when the FaceTec result is not a success
     */
    FAILURE_FACETEC_SERVER_SUCCESS_ERROR_CODE("50"),

    /**
     * Generic code to refer to a FaceTec SDK initialization failure.
     */
    FAILURE_FACETEC_SDK_INITIALIZATION_ERROR_CODE("17"),

    /**
     * Code to refer a Custom App Error.
     */
    GENERIC_CUSTOM_ERROR_CODE("99")
}
