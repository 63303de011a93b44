/*
 * Declares an empty interface; implementers take on no methods.
 */
package com.quanerex.android.login.dispatcher.domain;

public interface LoginDispatchable {
}
