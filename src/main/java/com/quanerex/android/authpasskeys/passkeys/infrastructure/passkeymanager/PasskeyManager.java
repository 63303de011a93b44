/*
 * An interface with no methods; implementing it requires no code.
 */
package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager;

public interface PasskeyManager {
}
