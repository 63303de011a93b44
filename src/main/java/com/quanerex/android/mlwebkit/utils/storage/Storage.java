/*
 * Declares an interface with no methods, implemented here by DefaultStorage.
 */
package com.quanerex.android.mlwebkit.utils.storage;

public interface Storage {
}
