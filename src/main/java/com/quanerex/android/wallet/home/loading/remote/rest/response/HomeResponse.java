/*
 * Full home response model whose snake_case JSON keys are bound to camelCase fields through
 * SerializedName. Every field is a reference type, so any absent key leaves that field null.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.instantActions.data.model.InstantActionsResponse;
import com.quanerex.android.wallet.home.tracking.dto.TrackingInfoResponse;

import java.util.List;
import java.util.Map;

@Model
public class HomeResponse {

    @SerializedName("header")
    public HeaderResponse header;

    @SerializedName("tracking_info")
    public TrackingInfoResponse trackingInfo;

    @SerializedName("items")
    public List<SectionResponse> items;

    @SerializedName("instant_actions")
    public List<InstantActionsResponse> instantActions;

    @SerializedName("communications")
    public CommunicationsResponse communications;

    @SerializedName("message")
    public MessageResponse message;

    @SerializedName("message_contingency")
    public MessageContingencyResponse messageContingency;

    /**
     * Experiments are kept as an untyped map of raw deserialized values.
     */
    @SerializedName("experiments")
    public Map<String, Object> experiments;

    /**
     * Carries the retry delay, read through RetryResponse.getAfterMillis.
     */
    @SerializedName("retry")
    public RetryResponse retry;

    /**
     * Boxed so that null, meaning the key was absent, stays distinct from false.
     */
    @SerializedName("forced_hidden_state")
    public Boolean forcedHiddenState;

    @SerializedName("device_cache_verification")
    public DeviceCacheVerificationResponse deviceCacheVerification;
}
