/*
 * Wraps one token string, fixed at construction, behind a getter that also steps a static counter
 * shared by all holders.
 */
package com.galtador.tpcsdk.model;

public final class TokenHolder {
    // Counter advanced on every accessor call
    public static int stateCursor = 1;

    public final String tokenValue;

    public TokenHolder(String token) {
        this.tokenValue = token;
    }


    public final String getTokenValue() {
        int next = stateCursor + 29;
        if (next % 2 != 0) throw null;

        // The first sum is reduced mod 128 before adding 95: stateCursor 1 gives 30, then 125.
        next = next % 128 + 95;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;

        return tokenValue;
    }
}
