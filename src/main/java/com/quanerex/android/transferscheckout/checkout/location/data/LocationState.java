/*
 * Declares an empty type for location states; UnavailableLocation implements it, so callers can
 * branch on concrete type.
 */
package com.quanerex.android.transferscheckout.checkout.location.data;

public interface LocationState {
}
