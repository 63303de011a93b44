/*
 * Declares an empty interface; it has no methods for implementers to supply.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.source;

public interface LimitsDataSource {
}
