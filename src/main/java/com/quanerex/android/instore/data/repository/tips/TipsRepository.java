/*
 * An empty interface: no methods or constants are declared in it.
 */
package com.quanerex.android.instore.data.repository.tips;

public interface TipsRepository {
}
