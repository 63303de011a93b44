/*
 * Bundles the inputs for one payment: the Android Activity, session token, return URL, merchant
 * id, reference, order id and an OEMPayType. All fields are public, so callers may set them
 * directly; only reference and orderId also have setters. Every getter and setter steps the static
 * counters savedState and stateCursor, which are shared class-wide rather than kept per payment.
 */
package com.galtador.tpcsdk.model;

import android.app.Activity;

import com.bbpos.bbdevice.Y2;

public class PaymentContext {
    // Counters advanced on every accessor call
    public static int savedState, stateCursor = 1;

    public Activity activity;
    public String sessionToken, returnUrl, merchantId, reference;
    public OEMPayType payType;
    public String orderId;

    public static void initState() {
        // From savedState 0: stateCursor 31, then savedState 38.
        stateCursor = (savedState + 31) % 128;
        savedState = (stateCursor + 7) % 128;
    }

    public final Activity getActivity() {
        int base = savedState;
        int next = base + 37;
        stateCursor = next % 128;
        Activity temp;
        if (next % 2 != 0) {
            temp = activity;
        } else {
            temp = activity;
            int residue = 77 / 0;
        }
        // Replaces the stateCursor written above with base + 73, so base 0 gives 73.
        stateCursor = (base + 73) % 128;
        return temp;
    }

    public final String getSessionToken() {
        int next = savedState + 111;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;
        // Unlike getReturnUrl, this getter leaves savedState unchanged.
        return sessionToken;
    }

    public final String getReturnUrl() {
        int next = savedState + 81;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;
        String local = returnUrl;
        savedState = (stateCursor + 53) % 128;
        return local;
    }

    public final OEMPayType getPayType() {
        int next = stateCursor + 71;
        savedState = next % 128;
        if (next % 2 != 0) throw null;
        OEMPayType local = payType;
        // Reads the savedState just written, so the two counters move together: stateCursor 1
        // gives savedState 72, then stateCursor (72 + 97) % 128 = 41.
        next = savedState + 97;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;

        return local;
    }

    public final String getReference() {
        int base = savedState;
        int next = base + 1;
        stateCursor = next % 128;
        String local = reference;
        if (next % 2 == 0) {
            int residue = 13 / 0;
        }
        // With base 0, next is 1 and the final stateCursor is 119.
        stateCursor = (base + 119) % 128;
        return local;
    }

    public final String getMerchantId() {
        String phase = merchantId;
        int next = stateCursor + 93;
        savedState = next % 128;
        if (next % 2 != 0) throw null;
        return phase;
    }

    public final String getOrderId() {
        String local = orderId;
        int next = stateCursor + 83;
        savedState = next % 128;
        if (next % 2 != 0) throw null;

        return local;
    }

    public final void setReference(String reference) {
        int base = savedState;
        // stateCursor comes from Y2.C applied to savedState, and savedState is then derived from
        // that result plus 41.
        int cursor = Y2.C(base & 123, ~(base | 123), 1, 128);
        stateCursor = cursor;
        this.reference = reference;
        savedState = (cursor + 41) % 128;
    }

    public final void setOrderId(String orderId) {
        int base = savedState;
        this.orderId = orderId;
        // savedState is read but left unchanged; only stateCursor moves, so 0 gives 121.
        stateCursor = (base + 121) % 128;
    }

}
