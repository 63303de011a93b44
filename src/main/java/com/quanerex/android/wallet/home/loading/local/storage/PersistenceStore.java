/*
 * Empty interface with no declared methods; SharedPrefsPersistence implements it.
 */
package com.quanerex.android.wallet.home.loading.local.storage;

public interface PersistenceStore {

}
