/*
 * Immutable pairing of a phone number with a status string; both are fixed in the constructor and
 * only read back through getters.
 */
package com.mercadopago.android.prepaid.common.dto;

public class PhoneStatus {

    private final String status;
    private final String phoneNumber;

    public PhoneStatus(final String status, final String phoneNumber) {
        this.status = status;
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getStatus() {
        return status;
    }
}
