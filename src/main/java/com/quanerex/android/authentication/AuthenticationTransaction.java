/*
 * Holds the id and validation URL of a pending authentication step. AuthenticationService hands
 * this object to AuthenticationManager when a login POST answers with HTTP 406.
 */
package com.quanerex.android.authentication;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class AuthenticationTransaction implements Serializable {

    private String id;
    private String validationUrl;

    public AuthenticationTransaction(){
        // No implementation needed.
    }

    public AuthenticationTransaction(String id, String validationUrl) {
        this.id = id;
        this.validationUrl = validationUrl;
    }

    public String getId() {
        return id;
    }

    public String getValidationUrl() {
        return validationUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValidationUrl(String validationUrl) {
        this.validationUrl = validationUrl;
    }
}
