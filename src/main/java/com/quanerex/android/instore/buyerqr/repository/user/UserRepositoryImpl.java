/*
 * Wraps a SharedPreferences instance and defines one preference key.
 */
package com.quanerex.android.instore.buyerqr.repository.user;

import android.content.SharedPreferences;

public class UserRepositoryImpl implements UserRepository {

    /**
     * Prefixing with this class's full name keeps the key apart from unprefixed keys in the same
     * preferences.
     */
    public static final String LANDING_KEY = UserRepositoryImpl.class.getName() + ".LANDING";

    public final SharedPreferences preferences;

    public UserRepositoryImpl(final SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
