/*
 * An immutable, Serializable result of the Tecban availability request: whether it is enabled, the
 * tecbanNew flag and a deeplink string.
 */
package com.mercadopago.mpactivities.dto;

import java.io.Serializable;

public class TecbanAvailabilityWrapperResponse implements Serializable {

    public final boolean enabled;
    public final boolean tecbanNew;
    public final String deeplink;

    public TecbanAvailabilityWrapperResponse(boolean enabled, boolean tecbanNew, String deeplink) {
        this.enabled = enabled;
        this.tecbanNew = tecbanNew;
        this.deeplink = deeplink;
    }
}
