/*
 * Model for the status badge: its label, plus text and background colours as strings that
 * ColorParser converts.
 */
package com.quanerex.android.discounts.sellers.history.ui.row.header;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class StatusResponse {
    public String title;
    public String textColor;
    public String backgroundColor;
}
