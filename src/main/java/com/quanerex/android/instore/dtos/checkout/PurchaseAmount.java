/*
 * Immutable serializable value that carries a purchase amount as three strings: the currency, the
 * integer part and the decimal part. The parts are kept apart and are never parsed or rounded
 * here, so any formatting or arithmetic is left to the code that reads them.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class PurchaseAmount implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -2207204257206208167L;

    public final String currency;

    /**
     * Stored exactly as passed. Nothing checks that the value is non-null or made of digits.
     */
    public final String integerPart;

    public final String decimalPart;

    public PurchaseAmount(final String currency,
                   final String integerPart,
                   final String decimalPart) {
        this.currency = currency;
        this.integerPart = integerPart;
        this.decimalPart = decimalPart;
    }

    @Override
    public String toString() {
        return "PurchaseAmount{" +
                "currency='" + currency + '\'' +
                ", integerPart='" + integerPart + '\'' +
                ", decimalPart='" + decimalPart + '\'' +
                '}';
    }
}
