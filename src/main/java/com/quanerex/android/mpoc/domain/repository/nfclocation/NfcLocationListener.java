/*
 * Declares an empty listener interface; implementing it requires no methods.
 */
package com.quanerex.android.mpoc.domain.repository.nfclocation;

public interface NfcLocationListener {
}
