/*
 * Holds the discount benefits home section: a header, a list of items, and experiment and
 * event-data maps. It reports the same pair of show tracks as other home content, built from its
 * own SECTION value.
 */
package com.quanerex.android.merchengine.discountbenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2;
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2;
import com.quanerex.android.wallet.home.api.tracking.TrackType2;
import com.quanerex.android.wallet.home.api.tracking.Trackable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Model
public class DiscountBenefitsResponse implements HomeContent, Trackable {

    public static final int VERSION = 1;
    /**
     * Feeds both tracking paths, so getShowPath yields "/wallet/home/show/discount_benefits".
     */
    private static final String SECTION = "discount_benefits";

    public Header header;

    public List<Item> items;

    public Map<String, Object> experiments;

    /**
     * Returned as is by getEventData, so it may be null when no event data was set.
     */
    public Map<String, Object> eventData;

    @Override
    public List<TrackType2> getTracks() {
        // Each call returns a new list, with the Melidata track before the Analytics track.
        List<TrackType2> paths = new ArrayList<>();
        paths.add(new MelidataTrack2(getShowPath(), "event"));
        paths.add(new AnalyticsTrack2(getDiscountBenefitsPath(), "show".toUpperCase(Locale.getDefault())));
        return paths;
    }

    @Override
    public Map<String, Object> getEventData() {
        return eventData;
    }

    @Override
    public Map<String, Object> getExperiments() {
        return experiments;
    }

    private String getDiscountBenefitsPath() {
        // With the default locale, this gives "/WALLET/HOME/DISCOUNT_BENEFITS/", with a trailing
        // slash.
        return ("/wallet/home/" + SECTION + "/").toUpperCase(Locale.getDefault());
    }

    private String getShowPath() {
        return "/wallet/home/show/" + SECTION;
    }
}
