/*
 * Stand-in for the wallet card SDK's provisioning error (a renamed vendor SDK, not served by any
 * registry): e() is the error message.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public class a {
    private final String errorMessage;

    public a(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String e() {
        return errorMessage;
    }
}
