/*
 * Singleton mapper object with a private constructor and no other members.
 */
package com.quanerex.android.security.security_preferences.domain.mapper;

public final class ScreenLockMapper {
    public static final ScreenLockMapper INSTANCE = new ScreenLockMapper();

    private ScreenLockMapper() {
    }
}
