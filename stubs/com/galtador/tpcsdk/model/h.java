/*
 * Stand-in for the wallet push-provisioning SDK's token query (not served by any registry): the
 * card identifier (PAN or last four digits) whose wallet token is asked for.
 */
package com.galtador.tpcsdk.model;

public final class h {
    private final String id;

    public h(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }
}
