/*
 * Stand-in for the EMVCo 3DS SDK's protocol error message (not served by any registry):
 * a = error code, c = error description, d = error details.
 */
package org.emvco.threeds.core;

public final class ErrorMessage {
    public final String a;
    public final String c;
    public final String d;

    public ErrorMessage(String a, String c, String d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
