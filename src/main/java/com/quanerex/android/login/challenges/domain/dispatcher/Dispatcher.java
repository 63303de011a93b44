/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package com.quanerex.android.login.challenges.domain.dispatcher;

public interface Dispatcher {
}
