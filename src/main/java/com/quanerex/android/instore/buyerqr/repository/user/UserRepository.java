/*
 * Empty interface implemented by UserRepositoryImpl; it declares no methods.
 */
package com.quanerex.android.instore.buyerqr.repository.user;

public interface UserRepository {
}
