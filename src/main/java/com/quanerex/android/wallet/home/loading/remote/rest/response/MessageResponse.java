/*
 * Read-only type and text pair; PartialHomeMapper turns it into a KeyValue with the type first.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class MessageResponse {
    private String text;
    private String type;

    public String getText() {
        return this.text;
    }

    public String getType() {
        return this.type;
    }
}
