/*
 * Immutable, serializable flow made of an id, a deep link and an InstoreAdditionalInfo, all fixed
 * at construction.
 */
package com.mercadopago.instore.miniapps.dto;

import java.io.Serializable;

public class Flow implements Serializable {

    public final String id;
    public final String deepLink;
    public final InstoreAdditionalInfo additionalInfo;

    public Flow(final String id, final String deepLink, final InstoreAdditionalInfo additionalInfo) {
        this.id = id;
        this.deepLink = deepLink;
        this.additionalInfo = additionalInfo;
    }

    /**
     * Includes the nested additional info through its own toString.
     */
    @Override
    public String toString() {
        return "Flow{" +
            "id='" + id + '\'' +
            ", deepLink='" + deepLink + '\'' +
            ", additionalInfo=" + additionalInfo +
            '}';
    }
}
