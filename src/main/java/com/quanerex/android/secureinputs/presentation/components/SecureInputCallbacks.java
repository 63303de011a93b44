/*
 * Declares no methods; implementing it adds no behaviour to a class.
 */
package com.quanerex.android.secureinputs.presentation.components;

public interface SecureInputCallbacks {
}
