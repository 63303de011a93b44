/*
 * Describes the client application tied to an access token: a numeric client id, a package name
 * and a signature. Gson fills them, since the class has no setters.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class AuthApplication implements Serializable {

    private static final long serialVersionUID = 1411944071338178332L;

    /**
     * A primitive long, so a clientId missing from the JSON reads as 0 rather than null.
     */
    private long clientId;

    /**
     * The JSON key is package, a Java keyword, so the field carries another name and the
     * annotation maps it.
     */
    @SerializedName("package")
    private String applicationPackage;

    private String signature;

    public AuthApplication() {
    }

    public long getClientId() {
        return clientId;
    }

    public String getApplicationPackage() {
        return applicationPackage;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        // The toString label says applicationSignature, while the field and its JSON key are both
        // signature.
        return "AuthApplication{" +
                "clientId=" + clientId +
                ", applicationPackage='" + applicationPackage + '\'' +
                ", applicationSignature='" + signature + '\'' +
                '}';
    }
}
