/*
 * Marker event with no data, signalling a successful credentials save.
 */
package com.quanerex.android.authentication;

public class SmartLockSaveCredentialEvent extends SmartLockEvent {
}
