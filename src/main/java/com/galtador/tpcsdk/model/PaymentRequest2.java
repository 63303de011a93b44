/*
 * Extends BaseRequest with a merchant id, reference, description, currency and a TpcCardInfo
 * details object, so one request carries these alongside the inherited scheme and encrypted
 * payload. Its own static savedState and stateCursor are separate from BaseRequest's private
 * counters, so the getters here step only this class's pair.
 */
package com.galtador.tpcsdk.model;

public class PaymentRequest2 extends BaseRequest {
    // Counters advanced on every accessor call
    public static int savedState = 1, stateCursor;

    public String merchantId, reference, description, currency;
    public TpcCardInfo details;

    public static void initState() {
        // From savedState 1: stateCursor 8, then next 97, so savedState 97.
        stateCursor = (savedState + 7) % 128;
        int next = stateCursor + 89;
        savedState = next % 128;
        if (next % 2 == 0) {
            int residue = 58 / 0;
        }
    }

    public final String getMerchantId() {
        stateCursor = (savedState + 83) % 128;
        String local = merchantId;
        // savedState 1 gives stateCursor 84 and then savedState 1 again, since 84 + 45 = 129.
        savedState = (stateCursor + 45) % 128;
        return local;
    }

    public final String getDescription() {
        int next = stateCursor + 67;
        savedState = next % 128;
        String local = description;
        if (next % 2 == 0) {
            int residue = 27 / 0;
        }
        return local;
    }

    public final String getReference() {
        int next = stateCursor + 89;
        savedState = next % 128;
        if (next % 2 == 0) throw null;

        return reference;
    }

    public final String getCurrency() {
        int next = stateCursor + 17;
        savedState = next % 128;
        if (next % 2 == 0) throw null;

        return currency;
    }

    public final TpcCardInfo getDetails() {
        // From stateCursor 0: savedState 17, then next 66 and stateCursor 66.
        savedState = (stateCursor + 17) % 128;
        TpcCardInfo temp = details;
        int next = savedState + 49;
        stateCursor = next % 128;
        if (next % 2 != 0) throw null;

        return temp;
    }
}
