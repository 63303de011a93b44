/*
 * Stand-in for the wallet push-provisioning SDK's cardholder details (not served by any
 * registry): address lines a and b, country code c, locality d, administrative area e, name f,
 * phone number g and postal code h.
 */
package com.galtador.tpcsdk.model;

public final class n {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
}
