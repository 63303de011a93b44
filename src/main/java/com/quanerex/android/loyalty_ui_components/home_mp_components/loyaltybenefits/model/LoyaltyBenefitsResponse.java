/*
 * Root model of the loyalty benefits section, combining the header, the benefit list and the
 * action, and supplying experiments and event data to the home tracking contract.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.tracking.TrackType2;
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Model
public class LoyaltyBenefitsResponse implements HomeContent, TrackingPayload {

    public static final int VERSION = 2;

    public LoyaltyBenefitsHeader header;
    public List<LoyaltyBenefitModel> benefits;
    public LoyaltyBenefitsAction action;

    private Map<String, Object> experiments;
    public Map eventData;

    @Override
    public Map<String, Object> getExperiments() {
        return experiments;
    }

    @Override
    public List<TrackType2> getTracks() {
        // Always null, because this section supplies no tracks of its own.
        return null;
    }

    @Override
    public Map<String, Object> getData() {
        // Never returns null. When eventData is missing, a new empty map is built on each call, so
        // entries put into it are not kept.
        return eventData == null ? new HashMap<String, Object>() : eventData;
    }
}
