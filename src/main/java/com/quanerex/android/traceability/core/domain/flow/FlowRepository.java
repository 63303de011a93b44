/*
 * Declares an empty interface, so implementers need provide no methods.
 */
package com.quanerex.android.traceability.core.domain.flow;

public interface FlowRepository {
}
