/*
 * Model for a campaign row's header: a status badge, a title and a subtitle.
 */
package com.quanerex.android.discounts.sellers.history.ui.row.header;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CampaignHeaderResponse {
    public StatusResponse status;
    public String title;
    public String subtitle;
}
