/*
 * A Parcelable DynamicDialogCreator that carries TermsAndConditions and a TrackingNode. On each
 * create call it builds a TermsAndConditionsFragment with the terms stored in its arguments and
 * tracks a "more_information" event. shouldShowDialog always answers true. writeToParcel and the
 * Parcel constructor must keep the same field order so that both values survive parceling.
 */
package com.mercadopago.android.prepaid.checkout.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;

import com.mercadopago.android.prepaid.checkout.dtos.TermsAndConditions;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;
import com.mercadopago.android.px.core.DynamicDialogCreator;

public class TermsAndConditionFragmentCreator implements DynamicDialogCreator {

    /**
     * Parcelable requires this static CREATOR, and it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TermsAndConditionFragmentCreator> CREATOR = new Parcelable.Creator() {
        public final TermsAndConditionFragmentCreator createFromParcel(Parcel pc) {
            return new TermsAndConditionFragmentCreator(pc);
        }

        public final TermsAndConditionFragmentCreator[] newArray(int size) {
            return new TermsAndConditionFragmentCreator[size];
        }
    };

    /**
     * Both fields are final and are set by either constructor. Either may be null.
     */
    private final TermsAndConditions termsAndConditions;

    private final TrackingNode trackingNode;

    public TermsAndConditionFragmentCreator(TermsAndConditions termsAndConditions,
        TrackingNode trackingNode) {
        this.termsAndConditions = termsAndConditions;
        this.trackingNode = trackingNode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean shouldShowDialog(final Context context, DynamicDialogCreator.a callback) {
        return true;
    }

    @Override
    public DialogFragment create(final Context context, DynamicDialogCreator.a callback) {
        final Bundle args = new Bundle();
        final TermsAndConditionsFragment resultFragment;
        resultFragment = new TermsAndConditionsFragment();
        resultFragment.setArguments(args);
        // This key must match EXTRA_TERMS_CONDITIONS in TermsAndConditionsFragment, whose
        // onViewCreated throws AssertionError when the key is absent.
        args.putParcelable("extra_terms_conditions", termsAndConditions);
        final PrepaidTracker tracker = PrepaidCoordinator.getInstance().trackingManager;
        // The category is null when the node is null, and the node itself is passed even if null.
        // The false flag and "event" type come from this call.
        final Trackable.Builder builder = TrackableFactory.createBuilder(trackingNode, "event", null,
            trackingNode == null ? null : trackingNode.getCategory(), false);
        // The action is fixed, so every opening of the dialog is tracked as "more_information".
        builder.setAction("more_information");
        final Trackable trackable = new Trackable(builder);
        // Tracking happens on every create call, before the caller shows the fragment.
        tracker.track(trackable);
        return resultFragment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The terms are written first and the tracking node second, and the Parcel constructor
        // reads them back in this same order.
        parcel.writeParcelable(this.termsAndConditions, i);
        parcel.writeParcelable(this.trackingNode, i);
    }

    public TermsAndConditionFragmentCreator(Parcel parcel) {
        // Each field is read with its own class loader so that the parcelable types can be
        // resolved.
        this.termsAndConditions = parcel.readParcelable(TermsAndConditions.class.getClassLoader());
        this.trackingNode = parcel.readParcelable(TrackingNode.class.getClassLoader());
    }
}
