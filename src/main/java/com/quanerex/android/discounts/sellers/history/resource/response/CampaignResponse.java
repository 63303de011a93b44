/*
 * Model for one campaign in the history, grouping what its row sections draw from: a header with
 * status, title and subtitle, the campaign id, scoreboard items, progress data, a button style and
 * a link.
 */
package com.quanerex.android.discounts.sellers.history.resource.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.history.ui.row.header.CampaignHeaderResponse;
import com.quanerex.android.discounts.sellers.history.ui.row.progress.CampaignProgressResponse;
import com.quanerex.android.discounts.sellers.history.ui.row.scoreboard.CampaignScoreboardItemResponse;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class CampaignResponse {
    public CampaignHeaderResponse header;
    public String campaignId;
    /**
     * Its length is the number of scoreboard entries, and like every object field here it stays
     * null until something assigns it.
     */
    public CampaignScoreboardItemResponse[] scoreboard;
    public CampaignProgressResponse progress;
    public ButtonStyleResponse action;
    public String link;
}
