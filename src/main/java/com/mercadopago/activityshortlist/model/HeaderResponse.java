/*
 * Serialization model carrying a single public header title string.
 */
package com.mercadopago.activityshortlist.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class HeaderResponse {

    public String title;

    public HeaderResponse() {
    }
}
