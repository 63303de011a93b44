/*
 * Declares an empty interface with no methods of its own.
 */
package com.quanerex.android.wallet.home.sections.multicontent.core;

public interface MultiContentMarker {
}
