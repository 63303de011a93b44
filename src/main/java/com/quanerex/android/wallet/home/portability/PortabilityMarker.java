/*
 * Empty interface implemented by PortabilityContextHolder; it adds a type and no methods.
 */
package com.quanerex.android.wallet.home.portability;

public interface PortabilityMarker {
}
