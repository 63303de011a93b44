/*
 * Declares a final class with no members, leaving only the implicit no-argument constructor.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository;

public final class ActionListenerRepository {
}
