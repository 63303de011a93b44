/*
 * Immutable value pairing a string key with a numeric version: two instances are equal when both
 * fields match, and the text form joins them with a hyphen, so key "ab" and version 3 give "ab-3".
 */
package com.quanerex.android.instore.checkout.idempotency;

import java.util.Objects;

public final class IdempotencyKey {
    public final String key;
    public final long version;

    public IdempotencyKey(String key, long version) {
        this.key = key;
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IdempotencyKey.class != obj.getClass()) {
            return false;
        }
        IdempotencyKey idempotencyKey = (IdempotencyKey) obj;
        // Objects.equals treats two null keys as equal.
        if (Objects.equals(this.key, idempotencyKey.key) && this.version == idempotencyKey.version) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public String toString() {
        return this.key + "-" + this.version;
    }
}
