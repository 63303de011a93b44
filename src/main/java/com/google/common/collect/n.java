/*
 * Packs several two-argument accumulation steps into one BiConsumer, picking the step by index a.
 * Indexes 0-3 add a value into the collection builder passed as target, and index 0 first tests
 * that the range is non-empty. Every other index treats target as a key object: it checks its b
 * string for length and characters, then checks value for null. andThen uses the default
 * composition for every index.
 */
package com.google.common.collect;

import j$.util.Objects;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import java.util.logging.Logger;

// BiConsumer whose action is chosen by the index given at construction.
public final class n implements BiConsumer {
    public final int a;

    public n(int i) {
        this.a = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object target, Object value) {
        boolean valid;
        switch (this.a) {
            case 0:
                ImmutableRangeSet.a builder = (ImmutableRangeSet.a) target;
                Range range = (Range) value;
                // getClass() turns a null builder into a NullPointerException before the range is
                // looked at.
                builder.getClass();
                com.google.common.base.q.f(!range.isEmpty(), "range must not be empty, but was %s", range);
                builder.a.add(range);
                return;
            case 1:
                ((ImmutableSortedSet.a) target).l(value);
                return;
            case 2:
                ((ImmutableList.a) target).g(value);
                return;
            case 3:
                ((ImmutableSet.a) target).g_4(value);
                return;
            default:
                io.opentelemetry.api.common.d attributeKey = (io.opentelemetry.api.common.d) target;
                Logger logger = io.opentelemetry.sdk.resources.b.a_4;
                io.opentelemetry.api.internal.i keyImpl = (io.opentelemetry.api.internal.i) attributeKey;
                // An empty name skips the scan and goes to the failure path below with valid set
                // to false.
                if (!keyImpl.b.isEmpty()) {
                    String keyName = keyImpl.b;
                    // A name longer than 255 characters also takes the failure path without being
                    // scanned; for example, a 256-character name gives valid = false.
                    if (keyName.length() <= 255) {
                        int index = 0;
                        // The key must consist of printable ASCII characters only.
                        while (true) {
                            if (index >= keyName.length()) {
                                valid = true;
                                break;
                            }
                            char charAt = keyName.charAt(index);
                            // Space (0x20) through tilde (0x7E) pass. A tab (0x09) or an 'é' sets
                            // valid to false and stops the scan at that index.
                            if (charAt < ' ' || charAt > '~') {
                                valid = false;
                                break;
                            }
                            index++;
                        }
                        io.opentelemetry.api.internal.m.a("Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.", valid);
                        // Only nullness of the value is checked here. A null value throws
                        // NullPointerException with this message.
                        Objects.requireNonNull(value, "Attribute value should be a ASCII string with a length not exceed 255 characters.");
                        return;
                    }
                }
                // Reached for an empty or over-long name. It runs the same two calls as the scan
                // path, but with valid fixed at false.
                valid = false;
                io.opentelemetry.api.internal.m.a("Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.", valid);
                Objects.requireNonNull(value, "Attribute value should be a ASCII string with a length not exceed 255 characters.");
                return;
        }
    }

    /**
     * Every index uses the default composition: this consumer runs first, then biConsumer.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        switch (this.a) {
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }
}
