/*
 * Declares an interface with no methods, so implementers supply nothing.
 */
package com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager;

public interface PasskeyDataManager {
}
