/*
 * Holds int view ids for session expiration, scope transition and wallet banner views as static
 * fields. The fields are not final, so any code can reassign them. The private constructor means
 * the class is never instantiated.
 */
package com.quanerex.android.sessionscope.authorization;

/**
 * Resource ids of the sessions scope authorization library.
 */
public final class SessionScopeIds {

    private SessionScopeIds() {
    }

    public static int sa_session_expiration_buttons_container = 2131439229;

    public static int sa_session_expiration_clock_icon = 2131439230;

    public static int sa_session_expiration_continue_button = 2131439231;

    public static int sa_session_expiration_exit_button = 2131439232;

    public static int sa_session_expiration_title = 2131439233;

    public static int sa_transiiton_screen_container = 2131439234;

    public static int wallet_banner_image = 2131441742;

    public static int wallet_banner_title = 2131441743;
}
