/*
 * Implements the Storage interface without adding any members of its own.
 */
package com.quanerex.android.mlwebkit.utils.storage;

public final class DefaultStorage implements Storage {
}
