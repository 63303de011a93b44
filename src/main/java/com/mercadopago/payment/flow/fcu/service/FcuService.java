/*
 * Empty service contract that declares no operations.
 */
package com.mercadopago.payment.flow.fcu.service;

public interface FcuService {
}
