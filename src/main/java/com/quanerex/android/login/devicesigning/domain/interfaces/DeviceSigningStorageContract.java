/*
 * Declares an empty interface; implementers take on no methods.
 */
package com.quanerex.android.login.devicesigning.domain.interfaces;

public interface DeviceSigningStorageContract {
}
