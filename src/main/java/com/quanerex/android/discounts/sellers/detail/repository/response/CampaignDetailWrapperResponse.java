/*
 * Deserialized envelope of the detail request: the detail content plus a free-form map of event
 * data.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class CampaignDetailWrapperResponse {

    public CampaignDetailResponse content;
    public Map<String, Object> eventData;
}
