/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.quanerex.android.instore.vending.bluetooth.repository.read;

public interface ReadRepository {

}
