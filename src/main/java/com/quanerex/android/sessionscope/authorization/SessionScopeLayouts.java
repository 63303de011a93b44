/*
 * Holds int layout ids as static fields. The fields are not final, so any code can reassign them,
 * and nothing creates an instance.
 */
package com.quanerex.android.sessionscope.authorization;

/**
 * Layout resources of the sessions scope authorization library.
 */
public final class SessionScopeLayouts {

    private SessionScopeLayouts() {
    }

    public static int sa_activity_scope_transition = 2131628887;

    public static int sa_activity_session_expiration = 2131628888;

    public static int sa_scope_transition_snackbar = 2131628889;

    public static int sa_scope_transition_snackbar_content = 2131628890;
}
