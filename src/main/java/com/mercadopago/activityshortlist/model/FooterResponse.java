/*
 * Serialization model carrying a footer's link and title as public strings.
 */
package com.mercadopago.activityshortlist.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class FooterResponse {

    public String link;
    public String title;

    public FooterResponse() {
    }
}
