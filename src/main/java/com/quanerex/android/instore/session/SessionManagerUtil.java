/*
 * Lazily creates and returns one process-wide SessionRepositoryHolder through getInstance.
 */
package com.quanerex.android.instore.session;

public final class SessionManagerUtil {
    public static SessionRepositoryHolder instance;

    /**
     * Throws even when reached reflectively, keeping the class purely static.
     */
    private SessionManagerUtil() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static SessionRepositoryHolder getInstance() {
        if (instance == null) {
            instance = new SessionRepositoryHolder();
        }
        return instance;
    }
}
