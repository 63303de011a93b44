/*
 * Empty data-source interface for flow-time measurement; it has no methods.
 */
package com.quanerex.android.instore.measureflowtime.data;

public interface FlowTimeDataSource {
}
