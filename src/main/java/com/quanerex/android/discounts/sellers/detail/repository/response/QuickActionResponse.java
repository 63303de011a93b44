/*
 * One deserialized quick action: its type, label, link and icon, a disabled state and the
 * description of its confirmation modal.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.Disabled;
import com.quanerex.android.discounts.sellers.modal.CampaignModalResponse;

@Model
public class QuickActionResponse {

    public String type;
    public String title;
    public String link;
    public String icon;
    public Disabled disabled;
    public CampaignModalResponse modal;
}
