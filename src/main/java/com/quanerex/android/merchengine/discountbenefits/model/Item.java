/*
 * Model for one discount benefit item, holding an id, a realestateId, start and end dates, its
 * content and a raw event data map.
 */
package com.quanerex.android.merchengine.discountbenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Date;
import java.util.Map;

@Model
public class Item {

    public String id;

    public String realestateId;

    public Date startDate;

    public Date endDate;

    public ItemContent content;

    public Map eventData;
}
