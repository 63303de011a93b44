/*
 * Stand-in for the EMVCo 3DS SDK's configuration parameters (not served by any registry), given
 * to the service's initialize.
 */
package org.emvco.threeds.core;

public final class f {
    public f() {
    }
}
