// Stand-in for the HCE card SDK's digitized-card manager (the vendor SDK is not served by any registry).
// Only the lookups and calls the app makes. On this machine there is no secure element: the store holds
// only the cards put in it through provision() (the stand-in's replacement for the SDK's provisioning,
// which the app does not call itself), so by default every lookup answers "no such card".
// Asynchronous calls post a result (utils.async.b) to the caller's handler, as the SDK does.
package com.welrotec.mfs.mwsdk.dcm;

import android.os.Message;
import com.welrotec.mfs.mwsdk.utils.async.a;
import com.welrotec.mfs.mwsdk.utils.async.b;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class g {
    /** The SDK's error code for an unknown card. */
    static final int CARD_NOT_EXISTING = 1011;

    private static final Map<String, d> CARDS = new LinkedHashMap<>();
    private static final Map<PaymentType, String> DEFAULTS = new EnumMap<>(PaymentType.class);

    private g() {
    }

    /** Digital card id of a token id, or null. */
    public static synchronized String a(String tokenId) {
        d card = CARDS.get(tokenId);
        return card == null ? null : card.getDigitalCardId();
    }

    /** Digitized card of a token id, or null. */
    public static synchronized d b(String tokenId) { return tokenId == null ? null : CARDS.get(tokenId); }

    /** Token id of a digital card id, or null. */
    public static synchronized String c(String digitalCardId) {
        for (d card : CARDS.values()) {
            if (digitalCardId != null && digitalCardId.equals(card.getDigitalCardId())) {
                return card.getTokenId();
            }
        }
        return null;
    }

    /** Posts the token ids of every card on the device (a String[]). */
    public static void getAllCards(a handler) {
        String[] ids;
        synchronized (g.class) {
            ids = CARDS.keySet().toArray(new String[0]);
        }
        post(handler, success(ids));
    }

    /** Posts the token id of the payment type's default card, or a null result when there is none. */
    public static void getDefault(PaymentType paymentType, a handler) {
        post(handler, success(defaultTokenId(paymentType)));
    }

    /** Leaves the payment type without a default card; posts a success without result. */
    public static void unsetDefaultCard(PaymentType paymentType, a handler) {
        setDefaultTokenId(paymentType, null);
        post(handler, success(null));
    }

    /** Stand-in only: puts a provisioned card on the device (the SDK does this when a token is installed). */
    public static synchronized void provision(d card) {
        CARDS.put(card.getTokenId(), card);
    }

    /** Stand-in only: removes a card (by digital card id), as the SDK does once the gateway deleted it. */
    public static synchronized boolean remove(String digitalCardId) {
        String tokenId = c(digitalCardId);
        if (tokenId == null) {
            return false;
        }
        CARDS.remove(tokenId);
        DEFAULTS.values().remove(tokenId);
        return true;
    }

    /** Stand-in only: drops every card and default, as the SDK's data wipe does. */
    public static synchronized void wipe() {
        CARDS.clear();
        DEFAULTS.clear();
    }

    static synchronized String defaultTokenId(PaymentType paymentType) { return DEFAULTS.get(paymentType); }

    static synchronized void setDefaultTokenId(PaymentType paymentType, String tokenId) {
        if (tokenId == null) {
            DEFAULTS.remove(paymentType);
        } else {
            DEFAULTS.put(paymentType, tokenId);
        }
    }

    static b success(Object result) { return new b(true, result, 0, null, null, null); }

    static b failure(int errorCode, String errorMessage) { return new b(false, null, errorCode, errorMessage, null, null); }

    static void post(a handler, b result) {
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, 0, result));
        }
    }
}
