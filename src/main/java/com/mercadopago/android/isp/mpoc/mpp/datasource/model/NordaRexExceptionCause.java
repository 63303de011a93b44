/*
 * Lists causes for data source errors; NETWORK_ERROR is its only constant.
 */
package com.mercadopago.android.isp.mpoc.mpp.datasource.model;

public enum NordaRexExceptionCause {
    NETWORK_ERROR
}
