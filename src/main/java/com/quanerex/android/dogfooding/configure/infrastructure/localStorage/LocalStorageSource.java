/*
 * Declares an empty interface; it requires nothing from its implementers.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.localStorage;

public interface LocalStorageSource {
}
