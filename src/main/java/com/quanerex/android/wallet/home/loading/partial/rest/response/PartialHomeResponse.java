/*
 * Deserialized body of a partial home request, carrying a subset of HomeResponse's fields; any
 * reference field is null when absent. It has no SerializedName annotations, so its JSON keys
 * follow the field names under the serializer's naming policy.
 */
package com.quanerex.android.wallet.home.loading.partial.rest.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.loading.remote.rest.response.DeviceCacheVerificationResponse;
import com.quanerex.android.wallet.home.loading.remote.rest.response.MessageContingencyResponse;
import com.quanerex.android.wallet.home.loading.remote.rest.response.MessageResponse;
import com.quanerex.android.wallet.home.loading.remote.rest.response.SectionResponse;
import com.quanerex.android.wallet.home.tracking.dto.TrackingInfoResponse;

import java.util.List;

@Model
public class PartialHomeResponse {
    public TrackingInfoResponse trackingInfo;
    public MessageResponse message;
    public DeviceCacheVerificationResponse deviceCacheVerification;
    /**
     * Each item is passed to SectionMapper by PartialHomeMapper.
     */
    public List<SectionResponse> items;
    /**
     * Boxed so that an absent value stays null rather than defaulting to false.
     */
    public Boolean forcedHiddenState;
    public MessageContingencyResponse messageContingency;
}
