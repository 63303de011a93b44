/*
 * Empty interface declaring nothing that implementors must supply.
 */
package com.quanerex.android.instore.ownboardingscanner.repository.localstorage;

public interface OwnboardingScannerLocalStorage {

}
