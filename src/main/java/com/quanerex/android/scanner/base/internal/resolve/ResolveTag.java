package com.quanerex.android.scanner.base.internal.resolve;

/**
 * Marker interface.
 */
public interface ResolveTag {
}
