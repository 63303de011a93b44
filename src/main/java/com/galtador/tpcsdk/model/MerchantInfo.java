/*
 * Exposes a public merchant code field through a getter that also records a counter value.
 */
package com.galtador.tpcsdk.model;

public class MerchantInfo {
    // Counters advanced on every accessor call
    public static int savedState, stateCursor = 1;

    public String merchantCode;

    public final String getMerchantCode() {
        String wave = merchantCode;
        // stateCursor 1 gives next 104 and savedState 104; stateCursor itself is left unchanged
        // here.
        int next = stateCursor + 103;
        savedState = next % 128;
        if (next % 2 != 0) {
            int residue = 3 / 0;
        }

        return wave;
    }
}
