/*
 * Stand-in for the wallet push-provisioning SDK's token (not served by any registry): token id,
 * state, expiry date and card suffix. g and h are the SDK's static counters that its callers
 * advance.
 */
package com.galtador.tpcsdk.model;

public final class l {
    public static int g;
    public static int h = 1;

    private final String id;
    public final String b;
    public final String d;
    private final String suffix;

    public l(String id, String state, String expiryDate, String suffix) {
        this.id = id;
        this.b = state;
        this.d = expiryDate;
        this.suffix = suffix;
    }

    public String b() {
        return id;
    }

    public String c() {
        return suffix;
    }
}
