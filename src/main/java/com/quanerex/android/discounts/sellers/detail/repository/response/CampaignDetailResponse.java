/*
 * Deserialized body of a campaign's detail screen, with one field for each section: header,
 * configurations, quick actions, banner, scoreboard, progress and main button.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.history.ui.row.header.CampaignHeaderResponse;
import com.quanerex.android.discounts.sellers.history.ui.row.progress.CampaignProgressResponse;
import com.quanerex.android.discounts.sellers.history.ui.row.scoreboard.CampaignScoreboardItemResponse;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class CampaignDetailResponse {
    public CampaignHeaderResponse header;
    public CampaignDetailConfigurationsResponse configurations;
    public CampaignDetailQuickActions quickActions;
    public SurpriseBannerResponse info;
    public CampaignScoreboardItemResponse[] scoreboard;
    public CampaignProgressResponse progress;
    /**
     * Style of the screen's main button, taken from the shared sellers UI response types.
     */
    public ButtonStyleResponse mainAction;
}
