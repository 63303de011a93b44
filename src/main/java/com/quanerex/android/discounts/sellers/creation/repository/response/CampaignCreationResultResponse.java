/*
 * Result of submitting a campaign: congrats content, per-item errors carrying id, type and text,
 * and event data.
 */
package com.quanerex.android.discounts.sellers.creation.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.congrats.model.CongratsResponse;

import java.util.Map;

@Model
public class CampaignCreationResultResponse {
    public CongratsResponse content;
    public ErrorItemResponse[] errors;
    public Map<String, Object> eventData;
}
