/*
 * Immutable event carrying a login flag, created only through its nested builder because the
 * constructor is private.
 */
package com.mercadopago.sdk.login.dto;

public final class SSOEvent {

    public final boolean login;

    private SSOEvent(final Builder builder) {
        login = builder.login;
    }

    public static class Builder {
        /**
         * Stays false unless withLogin sets it.
         */
        boolean login;

        public Builder withLogin(boolean login) {
            this.login = login;
            return this;
        }

        public SSOEvent build() {
            return new SSOEvent(this);
        }
    }
}
