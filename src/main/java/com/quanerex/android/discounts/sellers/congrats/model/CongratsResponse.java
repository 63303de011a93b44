/*
 * Holds a congrats result: a status string, a header, a body with info rows and an array of action
 * button styles.
 */
package com.quanerex.android.discounts.sellers.congrats.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class CongratsResponse {

    public String status;
    public HeaderResponse header;
    public BodyResponse body;
    public ButtonStyleResponse[] actions;

}
