/*
 * Stand-in for the wallet push-provisioning SDK's add-card request (not served by any registry):
 * scheme and encrypted payload (from BaseRequest), auth code a, PAN b, issuer name c, cardholder
 * details d and card type e.
 */
package com.galtador.tpcsdk.model;

public final class c extends BaseRequest {
    public String a;
    public String b;
    public String c;
    public n d;
    public String e;
}
