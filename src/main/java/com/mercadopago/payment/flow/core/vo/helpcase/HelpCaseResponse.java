/*
 * Holds a help case reply's id, number, message and success flag, all as nullable reference types.
 */
package com.mercadopago.payment.flow.core.vo.helpcase;

public class HelpCaseResponse {

    String case_id;
    Long case_number;
    String message;
    Boolean success;

    /**
     * Returns the boxed flag, which is null if it was never set; unboxing that null into a boolean
     * throws NullPointerException.
     */
    public Boolean isSuccess() {
        return this.success;
    }

    @Override
    public String toString() {
        // Joins the fields with spaces, so a null field prints as "null".
        return this.case_id + " " + this.case_number + " " + this.message + " " + this.success;
    }
}
