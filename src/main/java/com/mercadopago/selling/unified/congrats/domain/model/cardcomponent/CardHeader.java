/*
 * Empty marker interface declaring no members, used purely as a type.
 */
package com.mercadopago.selling.unified.congrats.domain.model.cardcomponent;

public interface CardHeader {
}
