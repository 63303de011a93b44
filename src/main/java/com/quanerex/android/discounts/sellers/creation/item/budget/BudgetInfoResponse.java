/*
 * Holds the extra budget info, which is made up of only the campaign modal to show.
 */
package com.quanerex.android.discounts.sellers.creation.item.budget;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.modal.CampaignModalResponse;

@Model
public class BudgetInfoResponse {

    public CampaignModalResponse modal;

}
