/*
 * Declares the screen-lock repository type, which has no methods.
 */
package com.quanerex.android.security.security_preferences.domain.repository;

public interface ScreenLockRepository {
}
