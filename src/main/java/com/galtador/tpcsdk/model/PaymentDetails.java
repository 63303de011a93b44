/*
 * Holds a fixed set of card details: token, masked number, expiry date, cardholder name, issuer
 * code and display name, all assigned at construction. The fields are public and final, and each
 * getter returns its field while stepping the shared static counters savedState and stateCursor.
 * No field is checked for null.
 */
package com.galtador.tpcsdk.model;

import com.bbpos.bbdevice.Y2;

public class PaymentDetails {
    // Counters advanced on every accessor call
    public static int savedState, stateCursor = 1;

    /**
     * Each final field is assigned once in the constructor, and null arguments are stored as
     * given.
     */
    public final String token, maskedNumber, expiryDate, cardholderName, issuerCode, displayName;

    public PaymentDetails(String token, String maskedNumber, String expiryDate, String cardholderName, String issuerCode, String displayName) {
        this.token = token;
        this.maskedNumber = maskedNumber;
        this.expiryDate = expiryDate;
        this.cardholderName = cardholderName;
        this.issuerCode = issuerCode;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        int base = savedState;
        int next = base + 57;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;

        // Replaces the stateCursor set above, so base 0 gives 65.
        stateCursor = (base + 65) % 128;
        return displayName;
    }

    public final String getToken() {
        int next = stateCursor + 125;
        savedState = next % 128;
        if (next % 2 != 0) throw null;

        // Built from the savedState just written: stateCursor 1 gives savedState 126, then
        // stateCursor (126 + 15) % 128 = 13.
        stateCursor = (savedState + 15) % 128;
        return token;
    }

    public final String getMaskedNumber() {
        int next = savedState + 21;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;

        return maskedNumber;
    }

    public final String getExpiryDate() {
        // Writes stateCursor unconditionally, so savedState 0 gives 33.
        stateCursor = (savedState + 33) % 128;
        return expiryDate;
    }

    public final String getIssuerCode() {
        int next = savedState + 31;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;

        return issuerCode;
    }

    public final String getCardholderName() {
        int next = stateCursor + 87;
        int cursor = next % 128;
        savedState = cursor;
        if (next % 2 != 0) throw null;

        // stateCursor comes from Y2.C applied to the new savedState.
        stateCursor = Y2.C(cursor ^ 25, ~((cursor & 25) << 1), 1, 128);
        return cardholderName;
    }
}
