/*
 * Holds the client-credentials token for the application-token request, built from the client
 * secret, client id and client_credentials grant, in that order.
 */
package com.quanerex.android.authentication.core;

import java.io.Serializable;

public class ApplicationToken implements Serializable {

    public Token token;

    public ApplicationToken() {
    }

    public ApplicationToken(String clientSecret, String clientId) {
        this.token = new Token(clientSecret, clientId, Authentication.GRANT_TYPE_CLIENT_CREDENTIALS);
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }
}
