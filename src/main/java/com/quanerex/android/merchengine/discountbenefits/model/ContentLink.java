/*
 * Public-field model for a discount item's link, action id, event data and target.
 */
package com.quanerex.android.merchengine.discountbenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ContentLink {
    public String link;
    public String actionId;
    public EventData eventData;
    public String target;
}
