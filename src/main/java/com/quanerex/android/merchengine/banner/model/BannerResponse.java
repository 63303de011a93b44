/*
 * Holds one dismissible home row read from JSON, with Gson mapping the snake_case keys onto its
 * fields. It carries an icon, text, an optional close-button flag, actions, and the experiment and
 * event maps that the tracking layer reads through the Trackable getters. When it is shown,
 * getTracks builds two tracks from the same SECTION constant. The dismissed flag is changed only
 * through setDismissed.
 */
package com.quanerex.android.merchengine.banner.model;

import com.google.gson.annotations.SerializedName;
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
public class BannerResponse implements HomeContent, Trackable {

    public static final int VERSION = 1;
    /**
     * Shared by both tracking paths, so renaming it changes the Melidata path and the Analytics
     * path together.
     */
    private static final String SECTION = "dismissible_row";

    @SerializedName("icon")
    private String icon;

    @SerializedName("text")
    private String text;

    @SerializedName("close_button")
    private Boolean closeButton;

    @SerializedName("actions")
    private Actions actions;
    @SerializedName("experiments")
    public Map<String, Object> experiments;
    @SerializedName("event_data")
    public Map<String, Object> eventData;
    @SerializedName("tap_event_data")
    public Map<String, Object> tapEvenData;
    @SerializedName("content_id")
    public String contentId;
    @SerializedName("realestate_id")
    public String realestateId;

    private boolean dismissed;

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public Boolean getCloseButton() {
        return closeButton;
    }

    public Actions getActions() {
        return actions;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(final boolean dismissed) {
        this.dismissed = dismissed;
    }

    @Override
    public List<TrackType2> getTracks() {
        // A new list is built on each call, with the Melidata track first and the Analytics track
        // second.
        List<TrackType2> paths = new ArrayList<>();
        paths.add(new MelidataTrack2(getShowPath(), "event"));
        paths.add(new AnalyticsTrack2(getDismissibleRowPath(), "show".toUpperCase(Locale.getDefault())));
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

    private String getDismissibleRowPath() {
        // Uppercased with a trailing slash, giving "/WALLET/HOME/DISMISSIBLE_ROW/", unlike the
        // lowercase show path "/wallet/home/show/dismissible_row".
        return ("/wallet/home/" + SECTION + "/").toUpperCase(Locale.getDefault());
    }

    private String getShowPath() {
        return "/wallet/home/show/" + SECTION;
    }
}
