/*
 * Stand-in for the wallet card SDK's provisioning server message (a renamed vendor SDK, not served
 * by any registry): a() is the message's code, b() the message's text.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public class b {
    private final String messageCode;
    private final String primaryText;

    public b(String primaryText) {
        this(null, primaryText);
    }

    public b(String messageCode, String primaryText) {
        this.messageCode = messageCode;
        this.primaryText = primaryText;
    }

    public String a() {
        return messageCode;
    }

    public String b() {
        return primaryText;
    }
}
