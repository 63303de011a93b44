/*
 * Declares an empty interface; implementers take on no methods.
 */
package com.quanerex.android.login.domain.interfaces;

public interface LoginDomainContract {
}
