/*
 * Empty interface with no methods, constants or defaults declared.
 */
package com.quanerex.android.instore.ownboardingscanner.repository;

public interface OwnboardingScannerRepository {

}
