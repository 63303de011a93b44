package com.mercadopago.payment.flow.core.vo.advice;

/**
 * Has no fields, so it carries no response content.
 */
public class AdviceResponse {
}
