/*
 * Builds an ErrorScreen on demand; each implementation shown here is a stateless singleton.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

public interface ErrorScreenFactory {
    ErrorScreen create();
}
