/*
 * Deserialized quick-actions section of the campaign detail: a section title and its actions.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CampaignDetailQuickActions {

    public String title;
    public QuickActionResponse[] actions;
}
