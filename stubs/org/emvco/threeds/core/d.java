/*
 * Stand-in for the EMVCo 3DS SDK's challenge status receiver (not served by any registry).
 */
package org.emvco.threeds.core;

public interface d {
    void completed(e completionEvent);

    void cancelled();

    void timedout();

    void protocolError(i protocolErrorEvent);

    void runtimeError(j runtimeErrorEvent);
}
