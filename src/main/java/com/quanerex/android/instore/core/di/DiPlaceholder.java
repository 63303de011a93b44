/*
 * Final class with no members beyond the default constructor.
 */
package com.quanerex.android.instore.core.di;

public final class DiPlaceholder {
}
