/*
 * Model for a campaign's progress section: a progress value, bar colours as strings, a title, and
 * current and limit texts.
 */
package com.quanerex.android.discounts.sellers.history.ui.row.progress;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CampaignProgressResponse {
    public float progress;
    public String colorProgress;
    public String colorBackground;
    public String title;
    public String current;
    public String limit;
}
