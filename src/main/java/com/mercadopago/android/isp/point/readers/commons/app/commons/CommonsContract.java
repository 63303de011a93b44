package com.mercadopago.android.isp.point.readers.commons.app.commons;

/**
 * Represent commons contract.
 */
public interface CommonsContract {
}
