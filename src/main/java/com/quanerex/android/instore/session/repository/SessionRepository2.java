/*
 * Declares an empty session repository type with no members of its own.
 */
package com.quanerex.android.instore.session.repository;

public interface SessionRepository2 {
}
