package com.mercadopago.android.isp.point.readers.commons.app.data.network;

/**
 * Network interface.
 */
public interface NetworkService {
}
