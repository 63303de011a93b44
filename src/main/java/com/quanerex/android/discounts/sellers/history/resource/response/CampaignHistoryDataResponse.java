/*
 * Payload body of the history response, holding the array of campaigns and the style of one action
 * button.
 */
package com.quanerex.android.discounts.sellers.history.resource.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class CampaignHistoryDataResponse {
    public CampaignResponse[] campaigns;
    public ButtonStyleResponse action;
}
