/*
 * An empty interface that declares no methods or constants for implementers.
 */
package com.quanerex.android.secureinputs.presentation.components;

public interface SecureInputHolder {
}
