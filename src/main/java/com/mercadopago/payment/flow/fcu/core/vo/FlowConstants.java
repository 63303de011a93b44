/*
 * Declares a final class with no members or constructors of its own.
 */
package com.mercadopago.payment.flow.fcu.core.vo;

public final class FlowConstants {
}
