/*
 * Holds int string ids for the session expired modal as static fields. The fields are not final
 * and can be reassigned, and nothing creates an instance.
 */
package com.quanerex.android.sessionscope.authorization;

/**
 * String resources of the sessions scope authorization library.
 */
public final class SessionScopeStrings {

    private SessionScopeStrings() {
    }

    public static int sa_behaviour_session_expired_modal_continue_button_text = 2131958059;

    public static int sa_behaviour_session_expired_modal_leave_button_text = 2131958060;

    public static int sa_behaviour_session_expired_modal_title = 2131958061;
}
