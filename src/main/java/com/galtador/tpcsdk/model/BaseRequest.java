/*
 * Holds a scheme name and an encrypted payload string for a request, with plain getters and
 * setters that subclasses such as PaymentRequest2 inherit. Each accessor also steps two private
 * static counters shared across all instances.
 */
package com.galtador.tpcsdk.model;

public class BaseRequest {
    // Counters advanced on every accessor call
    private static int savedState, stateCursor = 1;

    private String scheme, encryptedPayload;

    public String getEncryptedPayload() {
        // savedState 0 yields stateCursor 45, then savedState (45 + 113) % 128 = 30.
        stateCursor = (savedState + 45) % 128;
        String local = encryptedPayload;
        savedState = (stateCursor + 113) % 128;
        return local;
    }

    public String getScheme() {
        stateCursor = (savedState + 67) % 128;
        String local = scheme;
        savedState = (stateCursor + 71) % 128;
        return local;
    }

    public void setEncryptedPayload(String encryptedPayload) {
        this.encryptedPayload = encryptedPayload;
        int next = stateCursor + 13;
        savedState = next % 128;
        if (next % 2 != 0) throw null;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
        stateCursor = (savedState + 21) % 128;
    }
}
