/*
 * Immutable event carrying one logout flag, built from a Builder; toString renders it as
 * LogoutEvent{logout=true} or LogoutEvent{logout=false}.
 */
package com.mercadopago.sdk.login.dto;

public class LogoutEvent {

    private final boolean logout;

    public LogoutEvent(Builder builder) {
        logout = builder.logout;
    }

    public boolean isLogout() {
        return logout;
    }

    @Override
    public String toString() {
        return "LogoutEvent{" +
                "logout=" + logout +
                '}';
    }

    public static class Builder {
        /**
         * Defaults to false when withLogout is never called.
         */
        boolean logout;

        public Builder withLogout(boolean logout) {
            this.logout = logout;
            return this;
        }

        public LogoutEvent build() {
            return new LogoutEvent(this);
        }
    }
}
