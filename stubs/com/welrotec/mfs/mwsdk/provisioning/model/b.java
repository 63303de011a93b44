/*
 * Stand-in for the wallet card SDK's provisioning server message (a renamed vendor SDK, not served
 * by any registry): b() is the message's text.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public class b {
    private final String primaryText;

    public b(String primaryText) {
        this.primaryText = primaryText;
    }

    public String b() {
        return primaryText;
    }
}
