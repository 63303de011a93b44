/*
 * Produces an idempotency key for a request object.
 */
package com.quanerex.android.instore.checkout.idempotency;

public interface IdempotencyKeyGenerator {
    IdempotencyKey generateKey(Object obj);
}
