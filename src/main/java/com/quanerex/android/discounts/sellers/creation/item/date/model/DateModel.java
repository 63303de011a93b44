/*
 * Describes a date item of the creation form as an ItemModel: the calendar settings it opens, its
 * display title and a Disabled value.
 */
package com.quanerex.android.discounts.sellers.creation.item.date.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.Disabled;
import com.quanerex.android.discounts.sellers.creation.model.ItemModel;

@Model
public class DateModel implements ItemModel {

    public CalendarResponse calendar;
    public String title;
    public Disabled disabled;

}
