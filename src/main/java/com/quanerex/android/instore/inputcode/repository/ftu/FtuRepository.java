/*
 * Empty interface for the input-code repository; it declares no methods.
 */
package com.quanerex.android.instore.inputcode.repository.ftu;

public interface FtuRepository {
}
