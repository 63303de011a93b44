/*
 * Maps a detail response with mutable public fields: tracking event data, the sections to render,
 * an optional lock landing, and a flag for whether to track.
 */
package com.quanerex.android.discounts.payers.detail.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.landing.domain.response.LandingResponse;

import java.util.List;
import java.util.Map;

@Model
public class DetailResponse {

    public Map<String, Object> eventData;
    public List<SectionItemResponse> sections;
    public LandingResponse lock;
    public boolean shouldTrack;

}
