/*
 * Declares no methods, so implementing it adds a type but no behaviour.
 */
package com.quanerex.android.acquisition.commons.flox;

public interface FloxMarker {
}
