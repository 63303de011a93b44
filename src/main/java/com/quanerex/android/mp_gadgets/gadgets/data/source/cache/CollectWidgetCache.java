/*
 * Declares an empty interface that callers cannot invoke anything on.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache;

public interface CollectWidgetCache {
}
