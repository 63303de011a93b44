/*
 * Top-level history response model, wrapping the content payload, a free-form key/value map named
 * eventData, and a link string.
 */
package com.quanerex.android.discounts.sellers.history.resource.response;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class CampaignHistoryResponse {
    public CampaignHistoryDataResponse content;
    public Map<String, Object> eventData;
    public String link;
}
