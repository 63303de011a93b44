/*
 * Carries a single poiType string, which callers set through the setter and which code in the same
 * package can also read or write directly.
 */
package com.mercadopago.payment.flow.core.vo.security;

public class KeyInfo {

    String poiType;

    public void setPoiType(final String poiType) {
        this.poiType = poiType;
    }
}
