/*
 * Final class with no declared fields or methods; it cannot be subclassed.
 */
package com.quanerex.android.mp_home.home.data.nfc;

public final class NfcUtils {
}
