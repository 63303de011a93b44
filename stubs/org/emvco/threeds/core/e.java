/*
 * Stand-in for the EMVCo 3DS SDK's completion event (not served by any registry):
 * a = SDK transaction id, b = transaction status.
 */
package org.emvco.threeds.core;

public final class e {
    public final String a;
    public final String b;

    public e(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
