/*
 * Serializable request body for a social login: token, token type and site id come from the
 * constructor, and supportsRegistration is always set to the string "false".
 */
package com.mercadopago.login.dto;

import java.io.Serializable;

public class SocialLogin implements Serializable {

    public final String socialToken;
    public final String socialTokenType;
    public final String siteId;
    private final String supportsRegistration;


    public SocialLogin(String token, String type, String siteId) {
        socialToken = token;
        socialTokenType = type;
        this.siteId = siteId;
        supportsRegistration = "false";
    }
}
