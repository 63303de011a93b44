/*
 * Base for the post bodies, holding the flow type tag and the caller that each subclass passes up
 * through super.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public abstract class PostUtilityBody {

    protected final String type;

    protected final String caller;

    public PostUtilityBody(final String type, final String caller) {
        this.type = type;
        this.caller = caller;
    }
}
