/*
 * Member-less interface; implementing it contributes only the type.
 */
package com.quanerex.android.cardsnfcwallets.core;

public interface NfcStatusReporter {
}
