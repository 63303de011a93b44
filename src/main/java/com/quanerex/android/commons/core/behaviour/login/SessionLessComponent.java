package com.quanerex.android.commons.core.behaviour.login;

import java.io.Serializable;

/**
 * Implementations must be Serializable, so every field they hold must be serializable too.
 */
public interface SessionLessComponent extends Serializable {

    /**
     * Informs the component that should skip the login if required.
     */
    void shouldSkipLogin();


}
