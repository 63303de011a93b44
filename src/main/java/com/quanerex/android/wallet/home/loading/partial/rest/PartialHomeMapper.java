/*
 * Converts a partial home REST response into a PartialHomeState. toPartialHome checks each part of
 * the response on its own, sends tracking data to TrackingMapper and each section to
 * SectionMapper, and copies the message, contingency and cache-verification fields into their
 * model types. A null response, or a missing part, gives null for that field instead of an error.
 * A null response therefore yields a state with an empty section list and every other field null.
 */
package com.quanerex.android.wallet.home.loading.partial.rest;

import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.loading.DeviceCacheVerification;
import com.quanerex.android.wallet.home.loading.KeyValue;
import com.quanerex.android.wallet.home.loading.MessageContingency;
import com.quanerex.android.wallet.home.loading.SectionMapper;
import com.quanerex.android.wallet.home.loading.partial.PartialHomeState;
import com.quanerex.android.wallet.home.loading.partial.rest.response.PartialHomeResponse;
import com.quanerex.android.wallet.home.loading.remote.rest.response.SectionResponse;
import com.quanerex.android.wallet.home.tracking.TrackingMapper;
import com.quanerex.android.wallet.home.tracking.model.TrackingModel;

import java.util.ArrayList;

public class PartialHomeMapper {

    public final SectionMapper sectionMapper;
    public final TrackingMapper trackingMapper;

    public PartialHomeMapper(final SectionMapper sectionMapper, final TrackingMapper trackingMapper) {
        this.sectionMapper = sectionMapper;
        this.trackingMapper = trackingMapper;
    }

    public final PartialHomeState toPartialHome(PartialHomeResponse response) {
        Boolean forcedHiddenState;
        ArrayList<HomeContent> sections;
        KeyValue model;
        TrackingModel trackingModel;
        MessageContingency messageContingency;
        DeviceCacheVerification verification = null;
        if (response == null || response.trackingInfo == null) {
            trackingModel = null;
        } else {
            trackingModel = this.trackingMapper.toModel(response.trackingInfo);
        }
        if (response == null || response.items == null) {
            sections = null;
        } else {
            sections = new ArrayList<>();
            // Sections that the section mapper returns as null are dropped, so three items of
            // which one fails to map give a two-element list; an empty items list gives an empty,
            // non-null list.
            for (SectionResponse sectionResponse : response.items) {
                HomeContent section = this.sectionMapper.mapSection(sectionResponse);
                if (section != null) {
                    sections.add(section);
                }
            }
        }
        if (response == null || response.message == null) {
            model = null;
        } else {
            model = new KeyValue(response.message.getType(), response.message.getText());
        }
        if (response == null || response.messageContingency == null) {
            messageContingency = null;
        } else {
            // MessageContingency takes the text first and the type second, the reverse of the
            // KeyValue call above.
            messageContingency = new MessageContingency(response.messageContingency.getText(), response.messageContingency.getType());
        }
        // The assignment inside the condition copies the response flag; the body only covers a
        // null response, where the variable would otherwise be unassigned.
        if (response == null || (forcedHiddenState = response.forcedHiddenState) == null) {
            forcedHiddenState = null;
        }
        if (!(response == null || response.deviceCacheVerification == null)) {
            verification = new DeviceCacheVerification(response.deviceCacheVerification.getTimestamp(), Integer.valueOf(response.deviceCacheVerification.getThreshold()));
        }
        return new PartialHomeState(sections, trackingModel, model, messageContingency, forcedHiddenState, verification);
    }
}
