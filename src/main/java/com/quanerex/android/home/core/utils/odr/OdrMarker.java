/*
 * Empty marker interface with no methods to implement.
 */
package com.quanerex.android.home.core.utils.odr;

public interface OdrMarker {
}
