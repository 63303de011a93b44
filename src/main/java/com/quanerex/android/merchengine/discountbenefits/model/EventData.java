/*
 * Model with an order number, a campaign id and a content id.
 */
package com.quanerex.android.merchengine.discountbenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class EventData {
    public int order;

    public int campaignId;

    public String contentId;
}
