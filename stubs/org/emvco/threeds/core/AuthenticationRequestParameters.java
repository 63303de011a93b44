/*
 * Stand-in for the EMVCo 3DS SDK's authentication request parameters (not served by any
 * registry): a = device data, b = SDK reference number, c = SDK transaction id, d = SDK app id,
 * e = SDK ephemeral public key (JSON), f = message version.
 */
package org.emvco.threeds.core;

public final class AuthenticationRequestParameters {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;

    public AuthenticationRequestParameters(String a, String b, String c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
