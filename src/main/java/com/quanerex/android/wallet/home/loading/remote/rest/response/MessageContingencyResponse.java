/*
 * Read-only text and type pair filled by deserialization; PartialHomeMapper passes the text first
 * when it builds a MessageContingency.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class MessageContingencyResponse {
    private String text;
    private String type;

    public String getText() {
        return this.text;
    }

    public String getType() {
        return this.type;
    }
}
