/*
 * Declares an empty interface; implementers need to provide nothing.
 */
package com.quanerex.android.traceability.core.domain.flowresult;

public interface FlowResultListener {
}
