/*
 * Plain data holder pairing a title with a value for one scoreboard item.
 */
package com.quanerex.android.discounts.sellers.history.ui.row.scoreboard;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CampaignScoreboardItemResponse {

    public String title;
    public String value;
}
