/*
 * Configures melidata screen tracking from a PointScreenTrackingListener. Tracking is on only
 * while the listener gives a non-empty view name. When a track is built, customizeTrackBuilder
 * turns the section and view names into the path, attaches any tracking data and logs the event.
 * The tracking module and track mode come back as null. Parceling writes nothing, and the parcel
 * constructor leaves the listener null, so an instance rebuilt from a parcel reports itself as not
 * trackable.
 */
package com.mercadopago.payment.flow.behaviour;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.mercadopago.payment.flow.core.utils.tracker.logger.TrackEventLogger;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.Locale;
import java.util.Map;

public class PointMelidataBehaviourConfiguration implements Parcelable, MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    private static final long serialVersionUID = 2040441753431699450L;

    public static final Parcelable.Creator<PointMelidataBehaviourConfiguration> CREATOR = new Creator<PointMelidataBehaviourConfiguration>() {
        @Override
        public PointMelidataBehaviourConfiguration createFromParcel(Parcel source) {
            return new PointMelidataBehaviourConfiguration(source);
        }

        @Override
        public PointMelidataBehaviourConfiguration[] newArray(int size) {
            return new PointMelidataBehaviourConfiguration[size];
        }
    };

    private PointScreenTrackingListener pointScreenTrackingListener;

    public PointMelidataBehaviourConfiguration(PointScreenTrackingListener pointScreenTrackingListener) {
        this.pointScreenTrackingListener = pointScreenTrackingListener;
    }

    /**
     * Nothing is read from the parcel, so pointScreenTrackingListener stays null here.
     */
    protected PointMelidataBehaviourConfiguration(Parcel in) { }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    @Override
    public boolean isTrackable() {
        // A missing listener or an empty view name turns tracking off.
        return pointScreenTrackingListener != null && StringUtils.isNotEmpty(pointScreenTrackingListener.getViewName());
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder trackBuilder) {
        // This dereferences the listener with no null check, while isTrackable returns false when
        // the listener is null.
        String viewName = pointScreenTrackingListener.getViewName();
        String sectionName = pointScreenTrackingListener.getSectionName();
        Map<String, Object> data = pointScreenTrackingListener.getTrackingData();

        // Example: section "Payment" and view "Card" give "/payment/card". An empty section gives
        // "/card", and both empty give an empty path.
        StringBuilder trackId = new StringBuilder();
        appendSegment(trackId, sectionName);
        appendSegment(trackId, viewName);

        trackBuilder
                .setPath(trackId.toString());

        // Data is attached only when it is non-empty, but it is logged below either way, even when
        // it is null.
        if(data != null && !data.isEmpty()) {
            trackBuilder.withData(data);
        }

        TrackEventLogger.log(PointMelidataBehaviourConfiguration.class.getSimpleName(), trackId.toString(), data);
    }

    private void appendSegment(StringBuilder trackId, String newSegment) {
        if (StringUtils.isNotEmpty(newSegment)) {
            // Lowercasing uses the device's default locale, so the path can differ between
            // locales.
            trackId
                    .append("/")
                    .append(newSegment.toLowerCase(Locale.getDefault()));
        }
    }

    @Override
    public int describeContents() {
        // This value fits writeToParcel, which writes nothing, and the parcel constructor, which
        // reads nothing.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
