/*
 * Has no members, so implementing it requires no method bodies.
 */
package com.quanerex.android.secureinputs.presentation.components;

public interface SecureInputMarker {
}
