/*
 * Empty type that declares no fields or methods, so an instance carries no data.
 */
package com.mercadopago.payment.flow.core.vo.sms;

public class SmsNotificationResponse {
}
