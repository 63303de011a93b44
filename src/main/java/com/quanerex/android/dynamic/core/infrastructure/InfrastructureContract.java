/*
 * An empty interface with no members; implementers take on no obligations.
 */
package com.quanerex.android.dynamic.core.infrastructure;

public interface InfrastructureContract {
}
