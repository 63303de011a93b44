/*
 * Deserialized configurations section of a campaign's detail: a title and its list of title and
 * value properties.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CampaignDetailConfigurationsResponse {

    public String title;
    public CampaignDetailPropertyResponse[] properties;
}
