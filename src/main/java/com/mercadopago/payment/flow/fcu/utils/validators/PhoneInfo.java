/*
 * Holds a phone number as the full input, a prefix, an area code and the remaining digits,
 * together with an inner Result that carries a status string, a message resource id and an
 * optional digit limit; reset puts that result back to the passing state.
 */
package com.mercadopago.payment.flow.fcu.utils.validators;

import com.mercadopago.android.point_ui.components.StringResources;

public class PhoneInfo {

    public String fullNumber;
    public String cellphonePrefix;
    public String areaCode;
    public String number;

    /**
     * Created once per instance and never replaced, so a caller that keeps this reference sees
     * every later change to status, message and limitDigit.
     */
    public final Result result = new Result();

    public final void reset() {
        result.status = "PASS";
        result.message = StringResources.pointui_phone_number_input_subtitle;
    }

    @Override
    public String toString() {
        return "PhoneInfo{" +
                ", cellphonePrefix='" + cellphonePrefix + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", number='" + number + '\'' +
                ", result=" + result +
                '}';
    }

    public final class Result  {

        public int message;
        public String status;
        public Integer limitDigit;

        @Override
        public String toString() {
            return "Result{" +
                    "status='" + status + '\'' +
                    ", message=" + message +
                    ", limitDigit=" + limitDigit +
                    '}';
        }
    }

}
