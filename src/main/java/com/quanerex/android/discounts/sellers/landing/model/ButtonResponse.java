/*
 * Data holder for one landing action: its label, target link and button-type string.
 */
package com.quanerex.android.discounts.sellers.landing.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ButtonResponse {

    public String title;
    public String link;
    public String type;
}
