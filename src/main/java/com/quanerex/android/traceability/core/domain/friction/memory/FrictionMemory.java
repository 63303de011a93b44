/*
 * Empty interface with no methods, so implementing it adds only the type.
 */
package com.quanerex.android.traceability.core.domain.friction.memory;

public interface FrictionMemory {
}
