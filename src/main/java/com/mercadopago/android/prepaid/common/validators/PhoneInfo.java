/*
 * Holds the pieces a phone validator splits a number into, from international and country prefixes
 * down to the bare number, plus the ValidationResult2 that validators read and write. The setters
 * overwrite the result with fixed values, and formatters read the same fields to rebuild a display
 * string.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;

public class PhoneInfo {

    public final ValidationResult2 result = new ValidationResult2();
    public String internationalCodePrefix;
    public String countryCodePrefix;
    public String nationalPrefix;
    public String longDistancePrefix;
    public String cellphonePrefix;
    public String areaCode;
    public String number;

    public String reservedField;


    /**
     * setInvalidNumber and setMissingAreaCode each replace status, reason and message in one step,
     * so any earlier failure details are lost.
     */
    public final void setInvalidNumber() {
        result.status = "FAIL";
        result.reason = "INVALID_NUMBER";
        result.message = PrepaidStringIds.prepaid_validations_error_generic_cellphone;
    }

    public final void setMissingAreaCode() {
        result.status = "FAIL";
        result.reason = "MISSING_AREA_CODE";
        result.message = PrepaidStringIds.prepaid_validations_error_missing_area_code;
    }

    /**
     * Only status and reason change; message keeps whatever an earlier failure stored.
     */
    public final void setPass() {
        result.status = "PASS";
        result.reason = null;
    }

    @Override
    public String toString() {
        return "PhoneInfo{" +
            "internationalCodePrefix='" + internationalCodePrefix + '\'' +
            ", countryCodePrefix='" + countryCodePrefix + '\'' +
            ", nationalPrefix='" + nationalPrefix + '\'' +
            ", longDistancePrefix='" + longDistancePrefix + '\'' +
            ", cellphonePrefix='" + cellphonePrefix + '\'' +
            ", areaCode='" + areaCode + '\'' +
            ", number='" + number + '\'' +
            ", result=" + result +
            '}';
    }

    /**
     * status is compared by validators as PASS or FAIL, message holds a string resource id, and
     * limitDigit is boxed so it may be null.
     */
    public static final class ValidationResult2 {
        public String status;
        public String reason;
        public int message;
        public Integer limitDigit;

        @Override
        public String toString() {
            return "Result{" +
                "status='" + status + '\'' +
                ", reason='" + reason + '\'' +
                ", message=" + message +
                ", limitDigit=" + limitDigit +
                '}';
        }
    }
}
