/*
 * Holds a form's start and end dates as text. Both are formatted once through DateFormatter when
 * the object is built, so later changes to the Date objects do not affect it.
 */
package com.quanerex.android.discounts.sellers.creation.item.date;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.form.FormItemContent;
import com.quanerex.android.discounts.sellers.utils.DateFormatter;

import java.util.Date;

@Model
public class DateForm implements FormItemContent {

    private final String startDate;
    private final String endDate;

    public DateForm(Date startDate, Date endDate) {
        this.startDate = DateFormatter.format(startDate);
        this.endDate = DateFormatter.format(endDate);
    }

}
