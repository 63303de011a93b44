/*
 * Builds the analytics track for a screen from a listener that supplies the screen name, flow
 * category and view parameters. isTrackable first checks that a listener exists and reports a
 * non-empty screen name. customizeTrackBuilder then turns the category and screen name into a
 * lowercase slash-separated path, attaches the parameters and logs them. The class is also its own
 * track customizer and a Parcelable.
 */
package com.mercadopago.payment.flow.fcu.behaviour;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerMapLogger;
import com.mercadopago.payment.flow.fcu.utils.StringUtils2;

import java.util.Locale;
import java.util.Map;

public class PointMelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack, Parcelable {
    public static final Parcelable.Creator<PointMelidataBehaviourConfiguration> CREATOR = new Parcelable.Creator<PointMelidataBehaviourConfiguration>() {
        @Override // android.os.Parcelable.Creator
        public PointMelidataBehaviourConfiguration createFromParcel(Parcel parcel) {
            return new PointMelidataBehaviourConfiguration(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public PointMelidataBehaviourConfiguration[] newArray(int i) {
            return new PointMelidataBehaviourConfiguration[i];
        }
    };
    private static final long serialVersionUID = 2040441753431699450L;
    /**
     * Read on every isTrackable and customizeTrackBuilder call, so the values it returns can
     * change between tracks.
     */
    private PointScreenTrackingListener pointScreenTrackingListener;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.quanerex.android.melidata.behaviour.MelidataBehaviour.MelidataBehaviourConfiguration
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    @Override // com.quanerex.android.melidata.behaviour.MelidataBehaviour.MelidataBehaviourConfiguration
    public TrackMode getTrackMode() {
        return null;
    }

    @Override // com.quanerex.android.melidata.behaviour.MelidataBehaviour.MelidataBehaviourConfiguration
    public String getTrackingModule(Context context) {
        return null;
    }

    public PointMelidataBehaviourConfiguration(PointScreenTrackingListener pointScreenTrackingListener) {
        this.pointScreenTrackingListener = pointScreenTrackingListener;
    }

    /**
     * Adds a slash and then the lowercased value, and skips null or empty strings so no empty
     * segment appears; lowercasing uses the device's default locale.
     */
    private void appendIfIsNotEmpty(StringBuilder sb, String str) {
        StringUtils2.INSTANCE.getClass();
        if (StringUtils2.isNotEmpty(str)) {
            sb.append("/");
            sb.append(str.toLowerCase(Locale.getDefault()));
        }
    }

    @Override // com.quanerex.android.melidata.behaviour.MelidataBehaviour.OnCustomizeTrack
    public void customizeTrackBuilder(TrackBuilder trackBuilder) {
        String screenName = this.pointScreenTrackingListener.getScreenName();
        String flowCategory = this.pointScreenTrackingListener.getFlowCategory();
        Map trackingViewParams = this.pointScreenTrackingListener.getTrackingViewParams();
        StringBuilder sb = new StringBuilder();
        appendIfIsNotEmpty(sb, flowCategory);
        appendIfIsNotEmpty(sb, screenName);
        // With flow category "Payment" and screen "Checkout" the path is "/payment/checkout"; an
        // empty category gives "/checkout".
        trackBuilder.setPath(sb.toString());
        // Data is attached only when the map has entries, so null or empty parameters leave the
        // builder's data unchanged.
        if (trackingViewParams != null && !trackingViewParams.isEmpty()) {
            trackBuilder.withData(trackingViewParams);
        }
        MposLogger.INSTANCE.getClass();
        MposLogger.log();
        MposLogger.log();
        // Receives the parameters map even when it is null or empty.
        PosSellerMapLogger.logMap(trackingViewParams);
    }

    @Override // com.quanerex.android.melidata.behaviour.MelidataBehaviour.MelidataBehaviourConfiguration
    public boolean isTrackable() {
        PointScreenTrackingListener pointScreenTrackingListener = this.pointScreenTrackingListener;
        if (pointScreenTrackingListener == null || !StringUtils2.isNotEmpty(pointScreenTrackingListener.getScreenName())) {
            return false;
        }
        return true;
    }

    /**
     * Writes nothing, so an instance rebuilt through CREATOR has no listener and isTrackable
     * returns false.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
    }

    public PointMelidataBehaviourConfiguration(Parcel parcel) {
    }
}
