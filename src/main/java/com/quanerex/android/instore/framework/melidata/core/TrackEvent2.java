/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package com.quanerex.android.instore.framework.melidata.core;

public interface TrackEvent2 {
}
