/*
 * Stand-in for the EMVCo 3DS SDK's runtime error event (not served by any registry):
 * a = error code, b = error message.
 */
package org.emvco.threeds.core;

public final class j {
    public final String a;
    public final String b;

    public j(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
