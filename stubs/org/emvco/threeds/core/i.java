/*
 * Stand-in for the EMVCo 3DS SDK's protocol error event (not served by any registry):
 * a = SDK transaction id, b = the error message.
 */
package org.emvco.threeds.core;

public final class i {
    public final String a;
    public final ErrorMessage b;

    public i(String a, ErrorMessage b) {
        this.a = a;
        this.b = b;
    }
}
