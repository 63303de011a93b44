/*
 * Names three PIN type settings as plain constants that carry no extra data.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature.model;

public enum PinTypeConfig {
    STANDARD,
    SHIFTED,
    SHUFFLED
}
