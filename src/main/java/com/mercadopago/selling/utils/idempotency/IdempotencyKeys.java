/*
 * Empty final class with no members beyond its implicit constructor.
 */
package com.mercadopago.selling.utils.idempotency;

public final class IdempotencyKeys {
}
