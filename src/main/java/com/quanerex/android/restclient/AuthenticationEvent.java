/*
 * An immutable event that carries a login or logout action; isLogin is true only for LOGIN, so it
 * is false for LOGOUT and for a null action.
 */
package com.quanerex.android.restclient;

@Deprecated
public class AuthenticationEvent {

    @Deprecated
    public enum Action {
        LOGIN,
        LOGOUT
    }

    private final Action action;

    public AuthenticationEvent(final Action action) {
        this.action = action;
    }

    @Deprecated
    public boolean isLogin() {
        return Action.LOGIN == action;
    }

    @Deprecated
    @Override
    public String toString() {
        return "AuthenticationEvent{" +
                "action=" + action +
                '}';
    }
}
