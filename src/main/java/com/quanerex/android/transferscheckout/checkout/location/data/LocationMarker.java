/*
 * Declares an empty type with no methods that implementers mark themselves with.
 */
package com.quanerex.android.transferscheckout.checkout.location.data;

public interface LocationMarker {
}
