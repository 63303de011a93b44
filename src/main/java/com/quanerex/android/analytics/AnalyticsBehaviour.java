/*
 * Sends a screen view to GATracker when the hosting screen starts, unless the screen is being
 * re-created after an orientation change. The rotation flag is written to the saved-instance
 * Bundle in onSaveInstanceState and read back in onCreate or onRestoreInstanceState, so onStart of
 * a re-created screen finds it set and skips tracking. An optional TrackingScreen supplies the
 * screen name, extra dimensions and an enable switch.
 */
package com.quanerex.android.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.site.SiteProvider;

import java.util.Map;

public class AnalyticsBehaviour extends Behaviour implements AnalyticsTag {
    public static final Parcelable.Creator<AnalyticsBehaviour> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new AnalyticsBehaviour(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AnalyticsBehaviour[size];
        }
    };
    private TrackingScreen analyticsBehaviourConfiguration;
    private boolean hasRotated;

    public AnalyticsBehaviour() {
    }

    /**
     * Tracks when no configuration is set or the configuration is enabled, and never after a
     * rotation.
     */
    private boolean shouldTrack() {
        TrackingScreen trackingScreen = this.analyticsBehaviourConfiguration;
        return (trackingScreen == null || trackingScreen.isEnabled()) && !this.hasRotated;
    }

    private void trackPage() {
        if (shouldTrack()) {
            Context context = getContext();
            String str = "";
            // The default name is the fragment's fully qualified class name, or else the
            // activity's. Without a context it is the empty string, which trackScreen rejects
            // unless a configured screen name replaces it.
            String name = context == null ? str : getFragment() == null ? getActivity().getClass().getName() : getFragment().getClass().getName();
            TrackingScreen trackingScreen = this.analyticsBehaviourConfiguration;
            if (trackingScreen != null) {
                name = trackingScreen.getScreenName();
            }
            TrackingScreen screenConfiguration = this.analyticsBehaviourConfiguration;
            Map<Integer, String> dimensions = screenConfiguration == null ? null : screenConfiguration.getDimensions();
            GATracker tracker = GATracker.instance;
            // Nothing is sent until GATracker has a configuration hook. The site id's name becomes
            // the tracker key, or "" when no site is set, which trackScreen also rejects.
            if (tracker.configurationInterface != null) {
                SiteId siteId = SiteProvider.getInstance().getSiteId();
                if (siteId != null) {
                    str = siteId.name();
                }
                GATracker.trackScreen(str, name, dimensions, tracker.identifier, Double.valueOf(tracker.sampleRate), context);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TrackingScreen getAnalyticsConfiguration() {
        return this.analyticsBehaviourConfiguration;
    }

    /**
     * Only AnalyticsTag lookups resolve to this instance; every other class gives null.
     */
    @Override
    public <Component> Component getComponent(Class<Component> cls) {
        if (cls == AnalyticsTag.class) {
            return (Component) this;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A null bundle means a first creation, so hasRotated keeps its false default.
        if (bundle != null) {
            this.hasRotated = bundle.getBoolean(KEY_ROTATED, false);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        this.hasRotated = bundle.getBoolean(KEY_ROTATED, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (getActivity() == null) {
            this.hasRotated = false;
        } else {
            // Bit 128 of the changing-configuration mask is ActivityInfo.CONFIG_ORIENTATION. The
            // flag is set on this live instance as well as saved in the bundle.
            this.hasRotated = (getActivity().getChangingConfigurations() & 128) == 128;
        }
        bundle.putBoolean(KEY_ROTATED, this.hasRotated);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!this.hasRotated) {
            trackPage();
        }
    }

    public void setAnalyticsBehaviourConfiguration(TrackingScreen trackingScreen) {
        this.analyticsBehaviourConfiguration = trackingScreen;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public AnalyticsBehaviour(Parcel parcel) {
        super(parcel);
    }
    /**
     * Example value: "com.quanerex.android.analytics.AnalyticsBehaviour#ROTATED".
     */
    private static final String KEY_ROTATED = AnalyticsBehaviour.class.getName() + "#ROTATED";
    private static final String EMPTY = "";
}
