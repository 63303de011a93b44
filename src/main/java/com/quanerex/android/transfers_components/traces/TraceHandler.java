/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.quanerex.android.transfers_components.traces;

public interface TraceHandler {
}
