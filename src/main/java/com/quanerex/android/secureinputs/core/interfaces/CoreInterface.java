package com.quanerex.android.secureinputs.core.interfaces;

/**
 * No methods are declared, so implementing it imposes no contract beyond the type.
 */
public interface CoreInterface {
}
