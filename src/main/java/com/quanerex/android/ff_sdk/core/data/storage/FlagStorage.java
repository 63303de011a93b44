/*
 * Declares an empty interface with no methods for flag storage types to implement.
 */
package com.quanerex.android.ff_sdk.core.data.storage;

public interface FlagStorage {
}
