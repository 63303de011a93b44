package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service;

import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel;

/**
 * Holds the scoped session configuration.
 *
 * <p>This is a singleton holder.</p>
 *
 * @see ScopedSessionConfigModel
 */
public final class ScopedSessionConfigHolder {

    private ScopedSessionConfigHolder() {
        // singleton holder
    }

    /**
     * Mutable static state shared by the whole process; both fields are null until assigned, so
     * readers must handle null.
     */
    public static ScopedSessionConfigModel scopedSessionConfig = null;
    public static String configKey = null;
    public static final ScopedSessionConfigHolder INSTANCE = new ScopedSessionConfigHolder();

}
