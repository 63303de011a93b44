/*
 * Empty type with no fields or methods, so its instances carry no data.
 */
package com.mercadopago.payment.flow.core.vo.fcm;

public class FCMResponse {
}
