/*
 * Response to the form data request: the form configuration, a link and free-form event data.
 */
package com.quanerex.android.discounts.sellers.creation.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class CampaignCreationDataResponse {
    public CampaignConfigurationResponse content;
    public String link;
    public Map<String, Object> eventData;
}
